// Stand-in for Unity's engine view (not to be had here): it shows nothing and logs the messages
// that the game's objects would receive.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;

	public UnityPlayer(Context context) {
		super(context);
		if (context instanceof Activity) currentActivity = (Activity) context;
	}

	public View getView() {
		return this;
	}

	/**
	 * Only logs here, while Unity delivers the message to the named game object's method.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.v("Unity", "UnitySendMessage:" + gameObject + "." + method + "(" + message + ")");
	}
}
