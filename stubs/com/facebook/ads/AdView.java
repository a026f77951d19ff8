/*
 * Stand-in for the Facebook Audience Network SDK: an ad service that is not rebuilt here.
 * It fetches nothing and only lets the app's own code run.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** The banner: a plain solid strip as high as its size. */
public class AdView extends View implements Ad {

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		setBackgroundColor(Color.DKGRAY);
	}

	public void loadAd() {
		// Nothing to fetch: the strip is the banner.
	}
}
