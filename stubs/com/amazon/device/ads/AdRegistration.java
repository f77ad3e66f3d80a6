// Stand-in for the Amazon mobile ads SDK (not to be had here): holds the app key that ad loads
// need, and refuses an empty one.
package com.amazon.device.ads;

import android.util.Log;

public class AdRegistration {
	private static final String TAG = "AdRegistration";
	static String appKey;

	/**
	 * Only logs here, while the Amazon SDK switches its own logging.
	 */
	public static void enableLogging(boolean enable) {
		Log.i(TAG, "logging:" + enable);
	}

	public static void enableTesting(boolean enable) {
		Log.i(TAG, "testing:" + enable);
	}

	public static void setAppKey(String key) {
		if (key == null || key.isEmpty()) throw new IllegalArgumentException("The app key is empty");
		appKey = key;
		Log.i(TAG, "app key:" + key);
	}
}
