/*
 * Forwards analytics to Flurry through a lazily created single instance: OnStartSession and
 * EndSession bracket a session on Unity's current activity, and events are logged by name alone or
 * with a parameter map parsed from a string.
 */
package com.calbetor.flurrypackage;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlurryBinding {
	public static FlurryBinding m_instance;
	public static FlurryBinding instance() {
		if (m_instance == null) {
			m_instance = new FlurryBinding();
		}

		return m_instance;
	}

	private FlurryBinding() {
	       
    }

    public void OnStartSession (String apiKey){
	  FlurryAgent.onStartSession(UnityPlayer.currentActivity, apiKey);
	  FlurryAgent.setLogEnabled(true);
	  FlurryAgent.setLogEvents(true);
	  FlurryAgent.setLogLevel(Log.DEBUG);
	  Log.v("Flurry", "OnStartSession:ApiKey:" + apiKey);
	}
	
	public void logEvent(String EventName){
		FlurryAgent.logEvent(EventName);
		Log.v("Flurry", "logEvent:EventName:" + EventName);
	}
	
	// Parameters come as a comma-separated list of alternating keys and values
	public void logEvent(String EventName,String Parameters){
		
		// For example, "level,3,mode,hard" becomes {level=3, mode=hard}, and a repeated key keeps
		// its last value. An empty string splits into one empty item, so it counts as uneven; the
		// list is empty only when the text holds nothing but commas.
		List<String> items = Arrays.asList(Parameters.split(","));
		if(items.size() != 0 && items.size()%2 == 0){
			Log.v("Flurry", "logEvent:Paremeter:EventName:" + EventName);
			Map<String, String> EventParams = new HashMap<String, String>();  
			for(int i=0;i<items.size();i+=2){
				Log.v("Flurry", "logEvent:Paremeter:Index" + i +":Param1:" + items.get(i) +":Param2:"+items.get(i+1));
				EventParams.put(items.get(i), items.get(i+1));
			}
			
			FlurryAgent.logEvent(EventName, EventParams);
			
		}else if(items.size() == 0){
			Log.v("Flurry", "LogEvent:Event Params is Zero size");
		}else{
			Log.v("Flurry", "LogEvent:Event Params Are not even");
		}
	}
	
	public void EndSession(){
		FlurryAgent.onEndSession(UnityPlayer.currentActivity);
		
	}

}
