// Stand-in for the Flurry analytics SDK (its served versions lack these calls): logs the session,
// its key and each event with its parameters.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	/**
	 * Only logs here, while Flurry's SDK starts a session it reports to Flurry's servers.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session start:" + context.getClass().getName() + ":key:" + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session end:" + context.getClass().getName());
	}

	public static void setLogEnabled(boolean enabled) {
		Log.i(TAG, "log enabled:" + enabled);
	}

	public static void setLogEvents(boolean logEvents) {
		Log.i(TAG, "log events:" + logEvents);
	}

	public static void setLogLevel(int level) {
		Log.i(TAG, "log level:" + level);
	}

	public static void logEvent(String eventName) {
		Log.i(TAG, "event:" + eventName);
	}

	public static void logEvent(String eventName, Map<String, String> parameters) {
		Log.i(TAG, "event:" + eventName + ":" + parameters);
	}
}
