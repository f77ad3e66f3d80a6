/*
 * Tests FlurryBinding against the logging FlurryAgent stub. Session start and end use the current
 * activity. logEvent sends a plain event, or one whose comma-separated text is read as key and
 * value pairs. Odd or empty pair lists never reach FlurryAgent and are only logged under the
 * Flurry tag.
 */
package com.calbetor.flurrypackage;

import static org.junit.Assert.assertEquals;

import com.zaldetec.babycornrun3dfarm.LogLines;
import com.zaldetec.babycornrun3dfarm.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlurryBindingTest {
	private static final String MAIN = MainActivity.class.getName();

	@Before
	public void launch() {
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void startSessionOnCurrentActivityWithKey() {
		FlurryBinding.instance().OnStartSession("FKEY");
		assertEquals("session start:" + MAIN + ":key:FKEY", LogLines.of("FlurryAgent").get(0));
	}

	@Test
	public void eventsPlainAndWithParameters() {
		FlurryBinding.instance().logEvent("Started");
		// "score,10,coins,5" gives the pairs score=10 and coins=5, and the expected map text fixes
		// that order.
		FlurryBinding.instance().logEvent("Level", "score,10,coins,5");
		assertEquals(List.of("event:Started", "event:Level:{score=10, coins=5}"), LogLines.of("FlurryAgent"));
	}

	@Test
	public void oddOrEmptyParametersOnlyLog() {
		// "a,b,c" has three items, an odd count, while "," holds no key or value and is expected
		// to give the zero-size message, not the odd-count one.
		FlurryBinding.instance().logEvent("Level", "a,b,c");
		FlurryBinding.instance().logEvent("Level", ",");
		assertEquals(List.of(), LogLines.of("FlurryAgent"));
		assertEquals(List.of("LogEvent:Event Params Are not even", "LogEvent:Event Params is Zero size"), LogLines.of("Flurry"));
	}

	@Test
	public void endSessionOnCurrentActivity() {
		FlurryBinding.instance().EndSession();
		assertEquals(List.of("session end:" + MAIN), LogLines.of("FlurryAgent"));
	}
}
