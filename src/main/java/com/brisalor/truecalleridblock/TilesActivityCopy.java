/*
 * Builds a home screen of image tiles that open the locator, call blocker and settings screens,
 * while loading ads from the Facebook and AdMob SDKs. onCreate sets the layout, starts a Facebook
 * native ad, loads an AdMob interstitial that shows itself once loaded, and wires three tiles to
 * onClick. On Android M and later it asks for coarse location and SMS reading if either is not
 * granted. If the native ad loads, it is inflated into a container; if it fails, an AdMob banner
 * loads instead. onDestroy releases the ad objects.
 */
package com.brisalor.truecalleridblock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.brisalor.mobilelocator.NumberLocatorFragment;
import com.brisalor.mobilelocator.SettingsActivity;

public class TilesActivityCopy extends Activity implements InterstitialAdListener,
		View.OnClickListener {

	AdView adViewFB;

	private InterstitialAd interstitialAd_fb;
	// FacebookAdds IDS
	public static final String innerstialIDFB = "FB_ID_ADD"; // Put add ID
																	// here
	ImageView locator, isd, std, contacts, call_logs, blocker, settings, more,
			share;

	/**
	 * The activity is the listener, so onAdLoaded below shows this interstitial as soon as it
	 * arrives, with no user action in between.
	 */
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new InterstitialAd(getApplicationContext(),
				innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();
	}

	@Override
	public void onDestroy() {
		// The interstitial and banner fields are only set in some paths, hence the null checks;
		// nativeAd is assigned by showNativeAd during onCreate.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		nativeAd.destroy();
		// The ad objects are released before the superclass teardown.
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.newhome);
		// Must follow setContentView, because the ad callbacks look up native_ad_container and
		// adView in the newhome layout.
		showNativeAd();

		// Admob Loader
		final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// Showing inside onAdLoaded means the interstitial appears whenever loading finishes, even
		// if the user is already using the tiles.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitialAd.show();
			}
		});

		// Find Views
		locator = findViewById(R.id.imageView1);
		blocker = findViewById(R.id.imageView5);
		settings = findViewById(R.id.imageView7);

		// Set Listeners
		locator.setOnClickListener(this);
		blocker.setOnClickListener(this);
		settings.setOnClickListener(this);

		// For higher versions
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Both permissions are requested together with request code 11 when either one is
			// missing, so a granted one is asked for again.
			if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
					|| checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] {
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.READ_SMS }, 11);
			}
		}

	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onAdLoaded(Ad ad) {

		// Called for the Facebook interstitial; the native ad uses its own listener, so it never
		// reaches this method.
		interstitialAd_fb.show();

	}

	@Override
	public void onError(Ad ad, AdError error) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	private NativeAd nativeAd;
	private RelativeLayout nativeAdContainer;
	private LinearLayout l_adView;
	private AdChoicesView adChoicesView;

	@Override
	public void onClick(View v) {

		// Only imageView1, imageView5 and imageView7 have this listener, so no other id reaches
		// the switch.
		switch (v.getId()) {

		case R.id.imageView1:

			Intent i = new Intent(getApplicationContext(),
					NumberLocatorFragment.class);
			startActivity(i);
			break;

		case R.id.imageView5:

			Intent ii = new Intent(getApplicationContext(),
					com.brisalor.callblocker.MainActivity.class);
			startActivity(ii);

			break;

		case R.id.imageView7:

			Intent myIntent1 = new Intent(getApplicationContext(),
					SettingsActivity.class);
			startActivity(myIntent1);
			break;

		}

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	private void showNativeAd() {
		nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
		nativeAd.setAdListener(new com.facebook.ads.AdListener() {

			@Override
			public void onError(Ad ad, AdError error) {
				error.getErrorCode();

				// Fall back to the AdMob banner
				com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);

			}

			@Override
			public void onAdLoaded(Ad ad) {

				// Ignores callbacks for any ad other than the one currently stored in nativeAd.
				if (ad != nativeAd) {
					return;
				}

				nativeAdContainer = findViewById(R.id.native_ad_container);

				LayoutInflater inflater = LayoutInflater
						.from(getApplicationContext());
				// Inflated with attachToRoot false so the container's layout params apply, then
				// added explicitly on the next line.
				l_adView = (LinearLayout) inflater.inflate(R.layout.rec_native,
						nativeAdContainer, false);
				nativeAdContainer.addView(l_adView);

				// Create native UI using the ad metadata.
				ImageView nativeAdIcon = l_adView.findViewById(R.id.native_ad_icon);
				TextView nativeAdTitle = l_adView.findViewById(R.id.native_ad_title);
				MediaView nativeAdMedia = l_adView
						.findViewById(R.id.native_ad_media);
				Button nativeAdCallToAction = l_adView
						.findViewById(R.id.native_ad_call_to_action);

				// Set the Text.
				nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
				nativeAdTitle.setText(nativeAd.getAdTitle());

				// Download and display the ad icon.
				NativeAd.Image adIcon = nativeAd.getAdIcon();

				NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

				nativeAd.getAdCoverImage();

				nativeAdMedia.setNativeAd(nativeAd);

				// Add adChoices icon
				if (adChoicesView == null) {
					adChoicesView = new AdChoicesView(
							getApplicationContext(), nativeAd);
					l_adView.addView(adChoicesView, 0);
				}

				// Register the ad view for interaction with the
				// Facebook SDK.
				nativeAd.registerViewForInteraction(l_adView);
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

		});

		// Loading starts only after the listener is set, so no load or error callback is missed.
		nativeAd.loadAd();

	}

}
