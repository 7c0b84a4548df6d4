// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNativeAd(NativeAd ad) {
		// Sets the cover drawable at once; the SDK fetches and renders its media asynchronously.
		NativeAd.downloadAndDisplayImage(ad.getAdCoverImage(), this);
	}
}
