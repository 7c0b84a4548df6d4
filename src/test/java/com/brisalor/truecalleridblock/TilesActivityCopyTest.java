/*
 * Robolectric tests that launch TilesActivityCopy against the stub ad classes and check what ends
 * up in its views. The stubs deliver their ad callbacks through posts to the main looper, and the
 * assertions read views those callbacks have already filled. The tests cover tile navigation, the
 * runtime permission request, the interstitial and native ads, and the banner that loads when the
 * native ad fails.
 */
package com.brisalor.truecalleridblock;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.*;
import android.widget.*;

import com.facebook.ads.AdChoicesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TilesActivityCopyTest {

	/**
	 * Drives a new activity instance through create, start and resume to the visible state on
	 * every call.
	 */
	private TilesActivityCopy launch() {
		return Robolectric.setupActivity(TilesActivityCopy.class);
	}

	@Test
	public void tilesOpenTheirScreensAndClosingReleasesTheNativeAd() {
		// Builds through a controller instead of launch() so the test can destroy the activity
		// later.
		var controller = Robolectric.buildActivity(TilesActivityCopy.class).setup();
		TilesActivityCopy activity = controller.get();
		// The two arrays are parallel: clicking tiles[i] must start screens[i], so imageView5 must
		// open com.brisalor.callblocker.MainActivity.
		int[] tiles = { R.id.imageView1, R.id.imageView5, R.id.imageView7 };
		String[] screens = { "mobilelocator.NumberLocatorFragment", "callblocker.MainActivity", "mobilelocator.SettingsActivity" };
		for (int i = 0; i < tiles.length; i++) {
			View tile = activity.findViewById(tiles[i]);
			assertTrue(tile.isShown());
			tile.performClick();
			// getNextStartedActivity removes the intent it returns, so each pass checks only the
			// intent from its own click.
			assertEquals("com.brisalor." + screens[i],
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		controller.destroy();
		// In the stub, NativeAd.destroy clears the click listener of the view given to
		// registerViewForInteraction, so this passes only if teardown destroys the ad and the
		// title's parent was that view.
		assertFalse(((View) activity.findViewById(R.id.native_ad_title).getParent()).hasOnClickListeners());
	}

	@Test
	public void requestsBothPermissionsUntilBothAreGranted() {
		// Only coarse location is granted, yet the request must still name both permissions.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
		PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
		assertArrayEquals(new String[] { ACCESS_COARSE_LOCATION, READ_SMS }, request.requestedPermissions);
		assertEquals(11, request.requestCode);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_SMS);
		// With both permissions granted, a fresh activity must make no request at all.
		assertNull(shadowOf(launch()).getLastRequestedPermission());
	}

	@Test
	public void launchShowsInterstitialAndNativeAd() {
		TilesActivityCopy activity = launch();
		// The stub interstitial titles its dialog "Test ad " plus the unit id and shows it only
		// once it is told to.
		assertTrue(shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString()
				.endsWith(activity.getString(R.string.interstial_ad_unit_id)));
		ViewGroup ad = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildAt(0);
		// The ad layout is the container's first child, and the AdChoices view must be its first
		// child.
		assertTrue(ad.getChildAt(0) instanceof AdChoicesView);
		assertTrue(((TextView) ad.findViewById(R.id.native_ad_title)).length() > 0);
		assertTrue(((TextView) ad.findViewById(R.id.native_ad_call_to_action)).length() > 0);
		assertNotNull(((ImageView) ad.findViewById(R.id.native_ad_icon)).getDrawable());
		assertNotNull(((ImageView) ad.findViewById(R.id.native_ad_media)).getDrawable());
		assertTrue(ad.hasOnClickListeners());
		// The banner stub sets text only in loadAd, so an empty banner shows it was never loaded.
		assertEquals(0, ((TextView) activity.findViewById(R.id.adView)).length());
	}

	@Test
	public void bannerLoadsWhenNativeAdFails() {
		// The test relies on this making NativeAd.loadAd find no active network, so the stub
		// reports onError.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		TilesActivityCopy activity = launch();
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
		assertTrue(((TextView) activity.findViewById(R.id.adView)).length() > 0);
	}
}
