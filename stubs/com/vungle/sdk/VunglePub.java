// Stand-in for the Vungle video ad SDK (not to be had here): a video is available once the SDK
// is initialised, and showing one plays a whole ad of AD_SECONDS through the listener.
package com.vungle.sdk;

import android.content.Context;
import android.util.Log;

public class VunglePub {
	public interface EventListener {
		void onVungleAdStart();

		void onVungleAdEnd();

		void onVungleView(double watchedSeconds, double totalAdSeconds);
	}

	private static final String TAG = "VunglePub";
	private static final double AD_SECONDS = 30;
	private static boolean initialised;
	private static EventListener listener;

	public static void init(Context context, String appId) {
		Log.i(TAG, "init:" + context.getClass().getName() + ":appId:" + appId);
		initialised = true;
	}

	public static void setAutoRotation(boolean autoRotation) {
		Log.i(TAG, "auto rotation:" + autoRotation);
	}

	public static void setEventListener(EventListener eventListener) {
		listener = eventListener;
	}

	public static boolean isVideoAvailable(boolean debug) {
		return initialised;
	}

	/**
	 * Unlike Vungle's SDK, which shows the ad on its own screen, this stub fires start, full view
	 * and end synchronously and ignores both arguments.
	 */
	public static void displayIncentivizedAdvert(String user, boolean showClose) {
		Log.i(TAG, "incentivized advert:available:" + initialised);
		if (!initialised || listener == null) return;
		listener.onVungleAdStart();
		listener.onVungleView(AD_SECONDS, AD_SECONDS);
		listener.onVungleAdEnd();
	}
}
