/*
 * Stand-in for Google Mobile Ads' InterstitialAd (ads are not rebuilt here): loadAd makes an ad
 * loaded, and show uses it up, showing a plain dialog in place of the full-screen ad.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class InterstitialAd {

	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The ad is loaded at once, while Google Mobile Ads loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			new AlertDialog.Builder(context).setMessage("Interstitial ad").show();
		}
	}
}
