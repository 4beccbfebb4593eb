// Stand-in for the ad SDK's AdListener, which is not served: callbacks that the stand-in AdView never calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
