/*
 * Starts a Placed session on request: a lazily created single instance takes the API key and, when
 * DataSaver holds a main activity, posts the agent's registration with a dialog to that activity's
 * UI thread.
 */
package com.calbetor.Placed;

import android.util.Log;

import com.placed.client.android.persistent.PlacedAgent;
import com.project.data.DataSaver;

public class PlacedBinding
{


	public static PlacedBinding m_instance;
	public static PlacedBinding instance()
	{
		if (m_instance == null)
		{
			m_instance = new PlacedBinding();
		}

		return m_instance;
	}

	private PlacedBinding()
	{
	       
    }

	
	
	
	public void OnStartSession (final String apiKey)
	{
		Log.v("PlacedBinding", "PlacedBinding::OnStartSession");
		if( DataSaver.instance().MainActivity != null)
		{
			Log.v("PlacedBinding", "OnStartSession:ApiKey:" + apiKey);
			
			// The runnable reads MainActivity again when it runs, not the reference checked above.
			DataSaver.instance().MainActivity.runOnUiThread(new Runnable() {
			public void run() {
				 PlacedAgent.registerAppWithDialog( DataSaver.instance().MainActivity, apiKey);
			     Log.v("PlacedBinding", "Register function called");
			}
			});
			
		}else{
			Log.v("PlacedBinding", "OnStartSession:ApiKey:" + "MainActivityIsNull");
		}
	}

}
