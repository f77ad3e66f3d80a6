/*
 * Tests VungleBinding against the VunglePub stub. Session start initialises the SDK with
 * MainActivity and the given id, and a video is available after it. An incentive video's events
 * are forwarded to Unity, a reward needs at least 80 percent of the video watched, and a null
 * context only logs.
 */
package com.calbetor.Vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.project.data.DataSaver;
import com.zaldetec.babycornrun3dfarm.LogLines;
import com.zaldetec.babycornrun3dfarm.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VungleBindingTest {
	/**
	 * Each test starts with MainActivity launched so that DataSaver holds it; the last test
	 * overrides the context afterwards.
	 */
	@Before
	public void launch() {
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void startInitialisesWithMainActivity() {
		VungleBinding.instance().OnStartSession("VID");
		assertEquals("init:" + MainActivity.class.getName() + ":appId:VID", LogLines.of("VunglePub").get(0));
	}

	@Test
	public void videoAvailableAfterStart() {
		VungleBinding.instance().OnStartSession("VID");
		assertTrue(VungleBinding.IsVideoAvailable());
	}

	@Test
	public void incentiveVideoEventsReachUnity() {
		VungleBinding.instance().OnStartSession("VID");
		VungleBinding.instance().ShowIncentiveVideo();
		// The order is part of the expectation: start, then the reward message, then end. This
		// matches the stub's sequence of start, a 30 of 30 seconds view, and end.
		assertEquals(List.of("UnitySendMessage:PluginsManager.OnVungleAdStart()", "UnitySendMessage:MoreCoins.VideoCompleted_Vungle()",
				"UnitySendMessage:PluginsManager.OnVungleAdEnd()"), LogLines.of("Unity"));
	}

	@Test
	public void rewardFromEightyPercentWatched() {
		// Worked threshold: 23.9/30 is about 79.7 percent and gives no reward, while 24/30 is
		// exactly 80 percent and rewards, so the check is inclusive.
		new VungleDelegates().onVungleView(23.9, 30);
		assertEquals(List.of(), LogLines.of("Unity"));
		new VungleDelegates().onVungleView(24, 30);
		assertEquals(List.of("UnitySendMessage:MoreCoins.VideoCompleted_Vungle()"), LogLines.of("Unity"));
	}

	@Test
	public void startWithoutContextOnlyLogs() {
		DataSaver.instance().MainActivityContext = null;
		VungleBinding.instance().OnStartSession("VID");
		// With the context null, the binding is expected to log under the Vungle tag and never
		// call VunglePub.init.
		assertEquals(List.of("OnStartSession:ApiKey:MainActivityContextIsNull"), LogLines.of("Vungle"));
		assertEquals(List.of(), LogLines.of("VunglePub"));
	}
}
