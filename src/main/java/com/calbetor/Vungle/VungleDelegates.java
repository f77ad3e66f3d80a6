/*
 * Relays Vungle ad events to Unity objects by message: ad start and end go to PluginsManager, and
 * a view counts as completed for MoreCoins once 80 percent was watched.
 */
package com.calbetor.Vungle;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vungle.sdk.VunglePub;

public class VungleDelegates implements VunglePub.EventListener{
	
	VungleDelegates(){
		Log.i("VungleDelegateAdaptor", "Initiated");
	}

	@Override
	public void onVungleAdEnd() {
		Log.i("VungleDelegateAdaptor", "ad end");
		UnityPlayer.UnitySendMessage("PluginsManager", "OnVungleAdEnd", "");
	}

	@Override
	public void onVungleAdStart() {
		Log.i("VungleDelegateAdaptor", "ad start");
		UnityPlayer.UnitySendMessage("PluginsManager", "OnVungleAdStart", "");
	}

	@Override
	public void onVungleView(double watchedSeconds, double totalAdSeconds) {
		double threshold = 0.8;
		double percentageWatched = watchedSeconds / totalAdSeconds;
		// For example, 24 of 30 seconds gives 0.8 and sends the message, while 23 seconds does
		// not.
		if (percentageWatched >= threshold) {
			 Log.i("VungleDelegateAdaptor", "completed view");
			 UnityPlayer.UnitySendMessage("MoreCoins", "VideoCompleted_Vungle", "");
			 
		    } 
	}

}
