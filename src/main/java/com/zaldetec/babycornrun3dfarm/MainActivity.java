/*
 * Sets the three DataSaver fields in onCreate, after the player becomes the content view; each new
 * MainActivity overwrites them, so they refer to the most recently created instance.
 */
package com.zaldetec.babycornrun3dfarm;

import android.app.Activity;
import android.os.Bundle;

import com.project.data.DataSaver;
import com.unity3d.player.UnityPlayer;

/**
 * The launcher activity: it shows the UnityPlayer and hands itself to DataSaver, where the
 * bindings find the activity, its context and the player.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		UnityPlayer unityPlayer = new UnityPlayer(this);
		setContentView(unityPlayer);
		// The same object is stored twice, once typed as the activity and once as the context.
		DataSaver.instance().MainActivity = this;
		DataSaver.instance().MainActivityContext = this;
		DataSaver.instance().MainUnityPlayer = unityPlayer;
	}
}
