// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
	public static class Image extends ColorDrawable {
		Image(int color) {
			super(color);
		}
	}

	private final Context context;
	private AdListener listener;
	private View view;

	public NativeAd(Context context, String placementId) {
		this.context = context;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Fails only when there is no active network, unlike the SDK, which can also fail for
		// other reasons, such as no fill.
		boolean online = context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) {
				return;
			}
			if (online) {
				listener.onAdLoaded(this);
			} else {
				listener.onError(this, new AdError());
			}
		});
	}

	public String getAdTitle() {
		// This text is fixed here; the SDK returns the loaded ad's title.
		return "Test ad";
	}

	public String getAdCallToAction() {
		return "Learn more";
	}

	public Image getAdIcon() {
		return new Image(Color.BLUE);
	}

	public Image getAdCoverImage() {
		return new Image(Color.GRAY);
	}

	public static void downloadAndDisplayImage(Image image, ImageView view) {
		view.setImageDrawable(image);
	}

	public void registerViewForInteraction(View view) {
		this.view = view;
		view.setOnClickListener(v -> listener.onAdClicked(this));
	}

	public void destroy() {
		listener = null;
		if (view != null) {
			view.setOnClickListener(null);
		}
	}
}
