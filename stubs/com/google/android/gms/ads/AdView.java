/*
 * Stand-in for Google Mobile Ads' banner AdView (ads are not rebuilt here): a plain view that
 * shows the word "Ad" once an ad is loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Nothing is fetched here, while Google Mobile Ads requests a banner over the network.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
