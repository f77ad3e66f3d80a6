/*
 * Checks that launching MainActivity stores it as DataSaver's activity and context and shows
 * DataSaver's player as the content frame's first child. It also checks that the UnityPlayer stub
 * recorded the activity as currentActivity.
 */
package com.zaldetec.babycornrun3dfarm;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.project.data.DataSaver;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchShowsUnityPlayerAndFillsDataSaver() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		DataSaver data = DataSaver.instance();
		assertSame(activity, data.MainActivity);
		assertSame(activity, data.MainActivityContext);
		assertSame(data.MainUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(activity, UnityPlayer.currentActivity);
	}
}
