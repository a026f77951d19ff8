package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
	private ViewerActivity viewer;
	private ViewPager pager;

	@Before
	public void setUp() {
		viewer = Robolectric.buildActivity(ViewerActivity.class).setup().get();
		pager = (ViewPager) viewer.findViewById(R.id.viewpager);
	}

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
		assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.adlayout)).getChildCount());
		String data = pageData(0);
		assertNotNull(data);
		// Robolectric's default screen is 320 px wide: 320 / 1280 = 0.25.
		assertTrue(data, data.contains("width=720px, initial-scale=0.25, minimum-scale=0.25"));
	}

	@Test
	public void asksForAnInterstitialOnEveryThirtiethPage() {
		pager.setCurrentItem(28);
		assertTrue(ShadowLog.getLogsForTag("position").isEmpty());
		pager.setCurrentItem(29);
		assertEquals("29", ShadowLog.getLogsForTag("postion==>").get(0).msg);
		assertEquals("call", ShadowLog.getLogsForTag("position").get(0).msg);
		assertNotNull(pageData(29));
	}
}
