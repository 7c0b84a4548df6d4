// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Dialog dialog;
	private AdListener listener;

	public InterstitialAd(Context context) {
		dialog = new Dialog(context);
	}

	public void setAdUnitId(String adUnitId) {
		dialog.setTitle("Test ad " + adUnitId);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Always reports a successful load here; the SDK can call onAdFailedToLoad instead.
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
	}

	public void show() {
		dialog.show();
	}
}
