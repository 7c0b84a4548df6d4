// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
	}

	/**
	 * Never calls the listener here; the SDK reports onAdLoaded or onError when loading ends.
	 */
	public void loadAd() {
	}

	public void show() {
	}

	public void destroy() {
	}
}
