/*
 * Wraps the Vungle SDK behind a lazily created single instance: a session start initialises it
 * with the context kept in DataSaver, turns on auto rotation and registers VungleDelegates, which
 * forwards ad events to Unity; the other calls query and show rewarded videos.
 */
package com.calbetor.Vungle;

import android.util.Log;

import com.project.data.DataSaver;
import com.vungle.sdk.VunglePub;

public class VungleBinding {

	public static VungleBinding m_instance;
	public static VungleBinding instance() {
		if (m_instance == null) {
			m_instance = new VungleBinding();
		}

		return m_instance;
	}

	private VungleBinding() {
	       
    }

    public void OnStartSession(String apiKey){
    	if( DataSaver.instance().MainActivityContext != null)
		{
    		Log.v("Vungle", "OnStartSession:ApiKey:" + apiKey);
    		VunglePub.init(DataSaver.instance().MainActivityContext, apiKey);
    		VunglePub.setAutoRotation(true);
    		VunglePub.setEventListener( new VungleDelegates());
		}else{
			// With no context, nothing is initialised and only this log line is written.
			Log.v("Vungle", "OnStartSession:ApiKey:" + "MainActivityContextIsNull");
		}
    }
    
    public static boolean IsVideoAvailable(){
    	return VunglePub.isVideoAvailable(true);
    }
    
    
    
    public void ShowIncentiveVideo(){
    	Log.v("Vungle", "ShowIncentiveVideo");
    	VunglePub.displayIncentivizedAdvert("",true);
    
    }

}
