/*
 * Main reader screen: a pager of HTML pages, a banner ad in the ad layout, and a menu that opens a
 * session list, a thumbnail grid or the about screen. Choosing a session or getting a page back
 * from the grid moves the pager, converting the 1-based page number to a 0-based item. The
 * sessions list is built once in onCreate and read by index when the dialog is tapped. Each time a
 * page is selected whose 1-based number is a multiple of 30, a new interstitial ad is loaded and
 * shown as soon as it arrives.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import java.util.ArrayList;

public class ViewerActivity extends AppCompatActivity {
	private WebViewPager mViewPager;
	/**
	 * Dialog rows come from this list in order, and a tapped row index is used directly as an
	 * index into it.
	 */
	private ArrayList<Session> sessions;
	private AlertDialog mAlertSessions;
	/**
	 * Example: selecting item 29 gives 29 + 1 = 30, and 30 % 30 is 0, so the ad loads on pages 30,
	 * 60, 90 and so on.
	 */
	public static final int PAGES_BEFORE_INTERSTITIALAD=30;
	private com.facebook.ads.AdView adview;
	private com.facebook.ads.InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer);

		adview=new com.facebook.ads.AdView(ViewerActivity.this,"YOUR_PLACEMENT_ID",com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		LinearLayout adlayout= (LinearLayout) findViewById(R.id.adlayout);
		// The banner is added to the layout before loading, so it appears there once an ad
		// arrives.
		adlayout.addView(adview);
		adview.loadAd();

		mViewPager = (WebViewPager) findViewById(R.id.viewpager);
		ViewerAdapter viewerAdapter = new ViewerAdapter(this);
		mViewPager.setAdapter(viewerAdapter);

		// Adding order is the order shown in the sessions dialog.
		sessions = new ArrayList<Session>();
		sessions.add(new Session(1, getResources().getString(R.string.session_01), 12));
		sessions.add(new Session(2, getResources().getString(R.string.session_02), 19));
		sessions.add(new Session(3, getResources().getString(R.string.session_03), 24));
		sessions.add(new Session(4, getResources().getString(R.string.session_04), 28));
		sessions.add(new Session(5, getResources().getString(R.string.session_05), 33));
		sessions.add(new Session(6, getResources().getString(R.string.session_06), 41));
		sessions.add(new Session(7, getResources().getString(R.string.session_07), 46));
		sessions.add(new Session(8, getResources().getString(R.string.session_08), 51));
		sessions.add(new Session(9, getResources().getString(R.string.session_09), 57));
		sessions.add(new Session(10, getResources().getString(R.string.session_10), 64));
		sessions.add(new Session(11, getResources().getString(R.string.session_11), 70));
		sessions.add(new Session(12, getResources().getString(R.string.session_12), 82));
		sessions.add(new Session(13, getResources().getString(R.string.session_13), 85));
		sessions.add(new Session(14, getResources().getString(R.string.session_14), 88));
		sessions.add(new Session(15, getResources().getString(R.string.session_15), 92));
		sessions.add(new Session(16, getResources().getString(R.string.session_16), 111));
		sessions.add(new Session(17, getResources().getString(R.string.session_17), 121));
		sessions.add(new Session(18, getResources().getString(R.string.session_18), 127));
		sessions.add(new Session(19, getResources().getString(R.string.session_19), 131));
		sessions.add(new Session(20, getResources().getString(R.string.session_20), 135));
		sessions.add(new Session(21, getResources().getString(R.string.session_21), 159));
		sessions.add(new Session(22, getResources().getString(R.string.session_22), 166));
		sessions.add(new Session(23, getResources().getString(R.string.session_23), 173));
		sessions.add(new Session(24, getResources().getString(R.string.session_24), 174));
		sessions.add(new Session(25, getResources().getString(R.string.session_25), 192));
		sessions.add(new Session(26, getResources().getString(R.string.session_26), 197));
		sessions.add(new Session(27, getResources().getString(R.string.session_27), 201));
		sessions.add(new Session(28, getResources().getString(R.string.session_28), 279));
		sessions.add(new Session(29, getResources().getString(R.string.session_29), 286));
		sessions.add(new Session(30, getResources().getString(R.string.session_30), 297));
		sessions.add(new Session(31, getResources().getString(R.string.session_31), 301));
		sessions.add(new Session(32, getResources().getString(R.string.session_32), 306));
		sessions.add(new Session(33, getResources().getString(R.string.session_33), 310));




		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// onPageSelected passes a 0-based item, hence the + 1 before the modulo.
				if ((i + 1)  % PAGES_BEFORE_INTERSTITIALAD== 0) {
					Log.i("postion==>" , "" + i);
					loadInterstitialAd();
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}
	private void loadInterstitialAd(){
		Log.i("position","call");
		// A new interstitial object replaces the field on each trigger, so only the latest one is
		// reachable from it.
		interstitialAd=new com.facebook.ads.InterstitialAd(ViewerActivity.this,getString(R.string.facebookinterstitialad));
		interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {
				// The ad is shown as soon as it loads; errors are ignored, so a failed load shows
				// nothing.
				interstitialAd.show();
			}

			@Override
			public void onAdClicked(Ad ad) {

			}
		});
		interstitialAd.loadAd();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);   
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
	}

	private void pickPage() {
		// The grid activity decodes all thumbnails at once, so collection is requested before
		// starting it.
		System.gc();

		Intent gridIntent = new Intent(ViewerActivity.this, PagesThumbsActivity.class);
		// The chosen page comes back in onActivityResult, which does not check the request code.
		startActivityForResult(gridIntent, 0);
	}

	private void navigateToPage(int page) {
		// ViewPager items are 0-based, so page 1 is item 0.
		mViewPager.setCurrentItem(page - 1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.viewer_menu, menu);

		// The sessions item is added in code after inflating viewer_menu; showing it in the action
		// bar needs Honeycomb or later.
		MenuItem item = menu.add(0, R.id.sessions, 0, getResources().getString(R.string.sessions));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}     
		item.setIcon(R.drawable.ic_class_white_24dp);

		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem menu_item) {
		// Starts true so every handled branch reports the event as consumed; only unmatched items
		// set it false.
		boolean result = true;
		if (menu_item.getItemId() == android.R.id.home) {
			finish();
			System.gc();
		} else if (menu_item.getItemId() == R.id.sessions) {
			AlertDialog.Builder sessionsBuilder = new AlertDialog.Builder(this);
			sessionsBuilder.setTitle(getResources().getString(R.string.sessions));

			CharSequence[] sessionsName = new CharSequence[sessions.size()];
			for (int i = 0; i < sessions.size(); i++) {
				sessionsName[i] = sessions.get(i).getName();
			}
			sessionsBuilder.setItems(sessionsName, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int item)
				{
					// The clicked row index matches the index in sessions because the names array
					// was built in list order.
					navigateToSession(item);
				}
			});

			mAlertSessions = sessionsBuilder.create();
			mAlertSessions.show();
		} else if (menu_item.getItemId() == R.id.page_grid) {
			pickPage();
		} else if(menu_item.getItemId()==R.id.about){
			Intent loadAbout=new Intent(ViewerActivity.this,AboutActivity.class);
			startActivity(loadAbout);
		}
		else {
			result = false;
		}
		return result;
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK && data.getExtras() != null) {
			int page = data.getExtras().getInt("page");
			// getInt returns 0 when the key is absent, so a missing page is ignored rather than
			// moving to item -1.
			if(page > 0 ) {
				navigateToPage(page);
			}
		}
	}

	private boolean navigateToSession(int position) {
		boolean result;
		Session sessionItem = sessions.get(position);

		// A null initial page leaves the pager where it is and returns false.
		if ((sessionItem != null) && (sessionItem.getInitialPage() != null)) {
			navigateToPage(sessionItem.getInitialPage());
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onPause(){
		super.onPause();
	}
}
