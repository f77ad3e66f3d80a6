// Stand-in for the Placed location SDK (not to be had here): logs the registration.
package com.placed.client.android.persistent;

import android.app.Activity;
import android.util.Log;

public class PlacedAgent {
	public static void registerAppWithDialog(Activity activity, String appKey) {
		Log.i("PlacedAgent", "registerAppWithDialog:" + activity.getClass().getName() + ":key:" + appKey);
	}
}
