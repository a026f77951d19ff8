/*
 * Stand-in for the Facebook Audience Network SDK: an ad service that is not rebuilt here.
 * It fetches nothing and only lets the app's own code run.
 */
package com.facebook.ads;

import android.content.Context;

/** The full-screen ad: loading succeeds at once and showing reports it displayed. */
public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			// The callback fires at once on the calling thread, unlike the SDK, which loads
			// asynchronously.
			listener.onAdLoaded(this);
		}
	}

	public void show() {
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
		}
	}
}
