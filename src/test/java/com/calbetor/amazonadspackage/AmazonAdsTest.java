/*
 * Tests the AmazonAds banner binding inside the UnityPlayer that MainActivity shows. StartSession
 * registers the app key, and LoadAd adds one AdLayout child once the stub's delayed answer
 * arrives. DestroyAd hides the banner, later loads alternate between two views, and size follows
 * display width. A load answered after DestroyAd is dropped, and a failed load keeps its view for
 * the retry. Each test resets the binding's statics and drains the main looper after calls, since
 * ad answers arrive as delayed main-thread tasks.
 */
package com.calbetor.amazonadspackage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.project.data.DataSaver;
import com.unity3d.player.UnityPlayer;
import com.zaldetec.babycornrun3dfarm.LogLines;
import com.zaldetec.babycornrun3dfarm.MainActivity;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsTest {
	/**
	 * The player taken from DataSaver after launch; banners are expected to be its children.
	 */
	private UnityPlayer unityView;

	@Before
	public void launch() {
		Robolectric.buildActivity(MainActivity.class).setup();
		unityView = DataSaver.instance().MainUnityPlayer;
		// Resets AmazonAds' static state to a fresh singleton with isAdActive true, so nothing
		// left by an earlier test or an earlier round of the size loop decides the result.
		AmazonAds.m_instance = null;
		AmazonAds.isAdActive = true;
	}

	/** Runs the posted view changes and the ad SDK's later answers. */
	private static void runMainLooper() {
		shadowOf(getMainLooper()).runToEndOfTasks();
	}

	private View loadAd() {
		AmazonAds.instance().LoadAd();
		runMainLooper();
		// Gives the player's only child, or null when it has none or several, so a test can tell
		// an empty player from one showing a banner.
		return unityView.getChildCount() == 1 ? unityView.getChildAt(0) : null;
	}

	@Test
	public void startSessionRegistersTheAppKey() {
		AmazonAds.instance().StartSession("AKEY");
		assertTrue(LogLines.of("AdRegistration").contains("app key:AKEY"));
	}

	@Test
	public void loadShowsABannerInTheUnityView() {
		AmazonAds.instance().StartSession("AKEY");
		View banner = loadAd();
		assertTrue(banner instanceof AdLayout);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void destroyHidesAndTheNextLoadShowsAgain() {
		AmazonAds.instance().StartSession("AKEY");
		View first = loadAd();
		AmazonAds.instance().DestroyAd();
		runMainLooper();
		assertEquals(View.INVISIBLE, first.getVisibility());
		View next = loadAd();
		assertNotSame(first, next);
		assertEquals(View.VISIBLE, next.getVisibility());
	}

	@Test
	public void bannerSizeByDisplayWidthAtTopCentre() {
		// All displays are at default density except the last. Widths of 1024, 600 and 599 dp give
		// 1024x50, 600x90 and 300x50, so 600 dp is the lowest width for the middle size. A 360 dp
		// xxhdpi screen (3x) picks 300x50 and lays it out as 900x150 pixels.
		String[] displays = {"w1024dp-h1100dp", "w600dp-h1100dp", "w599dp-h1100dp", "w360dp-h640dp-xxhdpi"};
		int[][] bannerPixels = {{1024, 50}, {600, 90}, {300, 50}, {900, 150}};
		for (int i = 0; i < displays.length; i++) {
			RuntimeEnvironment.setQualifiers(displays[i]);
			// launch() is rerun for each display so that the new qualifiers apply to a fresh
			// MainActivity and player, and the binding starts again from a null instance.
			launch();
			AmazonAds.instance().StartSession("AKEY");
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) loadAd().getLayoutParams();
			assertEquals(bannerPixels[i][0], params.width);
			assertEquals(bannerPixels[i][1], params.height);
			assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
		}
	}

	@Test
	public void laterLoadsSwapTheTwoViews() {
		AmazonAds.instance().StartSession("AKEY");
		View first = loadAd();
		// A second load gives a different view and a third returns the first, so exactly two
		// AdLayouts are expected, used in turn.
		View second = loadAd();
		assertNotSame(first, second);
		assertSame(first, loadAd());
	}

	@Test
	public void adLoadedAfterDestroyIsDroppedUntilLoadAd() {
		AmazonAds.instance().StartSession("AKEY");
		// No looper run between LoadAd and DestroyAd, so the ad's answer arrives after the destroy
		// and must not put a banner in the player.
		AmazonAds.instance().LoadAd();
		AmazonAds.instance().DestroyAd();
		runMainLooper();
		assertEquals(0, unityView.getChildCount());
		// Second round: with a banner already shown, another load destroyed before its answer must
		// also leave the player empty, and the following load shows a visible banner again.
		loadAd();
		AmazonAds.instance().LoadAd();
		AmazonAds.instance().DestroyAd();
		runMainLooper();
		assertEquals(0, unityView.getChildCount());
		assertEquals(View.VISIBLE, loadAd().getVisibility());
	}

	@Test
	public void failedLoadOnlyLogsAndKeepsTheViewForTheRetry() throws Exception {
		// Clears the stub's static app key by reflection, since setAppKey refuses null and empty
		// keys, so the next load fails with NO_APP_KEY.
		Field appKey = AdRegistration.class.getDeclaredField("appKey");
		appKey.setAccessible(true);
		appKey.set(null, null);
		// The test expects StartSession with an empty key not to throw, although the stub's
		// setAppKey rejects that key.
		AmazonAds.instance().StartSession("");
		assertEquals(null, loadAd());
		assertTrue(LogLines.of("AmazonAds").contains("Ad failed to load. Code: NO_APP_KEY, Message: No app key is registered"));
		AmazonAds.instance().StartSession("AKEY");
		loadAd();
		assertEquals(1, unityView.getChildCount());
		// A single "new next adview" line overall shows that the retry reuses the view created for
		// the failed load.
		assertEquals(1, Collections.frequency(LogLines.of("AmazonAds"), "LoadAd new next adview."));
	}
}
