/*
 * Robolectric tests of ViewerActivity that cover the first page and its viewport scale, the
 * interstitial request on the thirtieth page, and the sessions dialog. They also cover the
 * thumbnail grid round trip through PagesThumbsActivity and the about screen with its up arrow.
 * Each test starts from a freshly set-up viewer and its pager. A page is found by the HTML its web
 * view last loaded, not by child position, because the pager's children are only the page views it
 * currently holds.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
	private ViewerActivity viewer;
	private ViewPager pager;

	@Before
	public void setUp() {
		// Setup runs the viewer through create, start and resume, so its pager, page views and ad
		// layout exist before each test.
		viewer = Robolectric.buildActivity(ViewerActivity.class).setup().get();
		pager = (ViewPager) viewer.findViewById(R.id.viewpager);
	}

	/**
	 * Scans the pager's current children for the web view whose last loaded HTML holds the
	 * one-based marker; for example, index 29 looks for <p>Page 30</p>. Returns null when that
	 * page isn't among the held views.
	 */
	private String pageData(int index) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			String data = shadowOf((ExtendedWebView) child.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
			if (data.contains("<p>Page " + (index + 1) + "</p>")) {
				return data;
			}
		}
		return null;
	}

	@Test
	public void opensOnPageOneWithItsViewportFittedToTheScreen() {
		assertEquals(0, pager.getCurrentItem());
		// The ad container holds exactly one child view once setup finishes.
		assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.adlayout)).getChildCount());
		String data = pageData(0);
		assertNotNull(data);
		// Robolectric's default screen is 320 px wide: 320 / 1280 = 0.25.
		assertTrue(data, data.contains("width=720px, initial-scale=0.25, minimum-scale=0.25"));
	}

	@Test
	public void asksForAnInterstitialOnEveryThirtiethPage() {
		// Index 28 is page 29, and at that point nothing has been logged under the position tag.
		pager.setCurrentItem(28);
		assertTrue(ShadowLog.getLogsForTag("position").isEmpty());
		// Index 29 is the thirtieth page: it logs its index under postion==> and logs call under
		// position.
		pager.setCurrentItem(29);
		assertEquals("29", ShadowLog.getLogsForTag("postion==>").get(0).msg);
		assertEquals("call", ShadowLog.getLogsForTag("position").get(0).msg);
		// The thirtieth page is also loaded into one of the held web views.
		assertNotNull(pageData(29));
	}

	/**
	 * Builds the options menu into a RoboMenu, selects the item and requires the viewer to report
	 * it handled. It returns the activity that was started, or null for an item that only shows a
	 * dialog.
	 */
	private Intent choose(int itemId) {
		RoboMenu menu = new RoboMenu(viewer);
		viewer.onCreateOptionsMenu(menu);
		assertTrue(viewer.onOptionsItemSelected(menu.findItem(itemId)));
		return shadowOf(viewer).getNextStartedActivity();
	}

	@Test
	public void choosingASessionMovesToItsFirstPage() {
		choose(R.id.sessions);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(33, shadowOf(dialog).getItems().length);
		assertEquals("Session 3", shadowOf(dialog).getItems()[2]);
		// Clicking the third item, Session 3, moves the pager to index 23.
		shadowOf(dialog).clickOnItem(2);
		assertEquals(23, pager.getCurrentItem());
	}

	@Test
	public void tappingAThumbnailReturnsItsPageAndTheViewerMovesThere() {
		Intent pick = choose(R.id.page_grid);
		Activity thumbs = Robolectric.buildActivity(PagesThumbsActivity.class, pick).setup().get();
		GridView grid = (GridView) thumbs.findViewById(R.id.gridview);
		// Asks the adapter directly for the view at position 309 and checks that it carries a
		// decoded bitmap.
		ImageView last = (ImageView) grid.getAdapter().getView(309, null, grid);
		assertNotNull(((BitmapDrawable) last.getDrawable()).getBitmap());
		// Clicking position 41 finishes the thumbs screen with RESULT_OK and one-based page 42 in
		// the page extra.
		grid.performItemClick(null, 41, 0);
		assertTrue(thumbs.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(thumbs).getResultCode());
		Intent result = shadowOf(thumbs).getResultIntent();
		assertEquals(42, result.getIntExtra("page", 0));

		// A cancelled result leaves the pager on index 0. An OK result carrying page 42 moves it
		// to index 41, so the viewer turns the one-based extra back into a zero-based index.
		shadowOf(viewer).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals(0, pager.getCurrentItem());
		shadowOf(viewer).receiveResult(pick, Activity.RESULT_OK, result);
		assertEquals(41, pager.getCurrentItem());
	}

	@Test
	public void aboutOpensItsAddressAndTheUpArrowCloses() {
		// Tapping the about image sends an https ACTION_VIEW intent.
		Intent open = choose(R.id.about);
		Activity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
		about.findViewById(R.id.img_about).performClick();
		Intent browse = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("https", browse.getData().getScheme());
		// android.R.id.home is the action bar's up arrow, and selecting it finishes the about
		// screen.
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}
}
