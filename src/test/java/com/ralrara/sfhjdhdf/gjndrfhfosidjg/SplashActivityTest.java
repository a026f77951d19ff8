/*
 * Robolectric tests that the app's launch intent opens SplashActivity, which then starts
 * ViewerActivity and finishes, either on its own within five seconds or sooner after a touch. Each
 * test starts the splash through the package's launch intent. It then polls the shadow's queue of
 * started activities until the viewer's intent appears or the timeout passes.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Resolves the intent the launcher would send and checks that it names SplashActivity. It then
	 * runs the activity through the full create, start and resume setup.
	 */
	private Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
	}

	/**
	 * Polls every 20 ms for the next started activity. Once timeoutMs passes with none, it returns
	 * null, so a caller then fails on a null intent rather than on its assertion.
	 */
	private Intent awaitViewer(Activity splash, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		Intent next;
		while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return next;
	}

	@Test
	public void launcherStartsSplashWhichOpensViewerAndFinishes() throws Exception {
		Activity splash = launch();
		Intent next = awaitViewer(splash, 5000);
		assertEquals(ViewerActivity.class.getName(), next.getComponent().getClassName());
		// Waits briefly so that a finish called after starting the viewer has happened before
		// isFinishing is checked.
		Thread.sleep(100);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void touchEndsTheWaitEarly() throws Exception {
		Activity splash = launch();
		long start = System.currentTimeMillis();
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at (10, 10) is the whole touch; no up event follows.
		splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Intent next = awaitViewer(splash, 5000);
		assertEquals(ViewerActivity.class.getName(), next.getComponent().getClassName());
		// The viewer must appear less than one second after the touch, well inside the five-second
		// limit the other test allows.
		assertTrue(System.currentTimeMillis() - start < 1000);
	}
}
