/*
 * Stand-in for Google Mobile Ads' AdRequest (ads are not rebuilt here): a request that the
 * stand-in AdView and InterstitialAd take to load.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * The id is ignored here, unlike Google Mobile Ads, which registers it as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
