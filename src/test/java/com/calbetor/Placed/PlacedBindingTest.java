/*
 * Checks that PlacedBinding's session start, called off the UI thread, reaches
 * PlacedAgent.registerAppWithDialog with MainActivity and the key only after the main looper runs,
 * and that with no MainActivity in DataSaver it only logs.
 */
package com.calbetor.Placed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.project.data.DataSaver;
import com.zaldetec.babycornrun3dfarm.LogLines;
import com.zaldetec.babycornrun3dfarm.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlacedBindingTest {
	@Test
	public void registersOnTheUiThreadWithMainActivity() throws InterruptedException {
		Robolectric.buildActivity(MainActivity.class).setup();
		// The empty PlacedAgent log after join shows that the call only posts work; idle() then
		// runs that work on the main thread.
		Thread unityThread = new Thread(() -> PlacedBinding.instance().OnStartSession("PKEY"));
		unityThread.start();
		unityThread.join();
		assertEquals(List.of(), LogLines.of("PlacedAgent"));
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of("registerAppWithDialog:" + MainActivity.class.getName() + ":key:PKEY"), LogLines.of("PlacedAgent"));
	}

	@Test
	public void withoutMainActivityOnlyLogs() {
		// No activity is built in this test, and the field is cleared so that the binding sees no
		// activity whatever DataSaver held before.
		DataSaver.instance().MainActivity = null;
		PlacedBinding.instance().OnStartSession("PKEY");
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(), LogLines.of("PlacedAgent"));
		// Index 1 means the expected message is the second line under the PlacedBinding tag, so
		// exactly one earlier line is expected there.
		assertEquals("OnStartSession:ApiKey:MainActivityIsNull", LogLines.of("PlacedBinding").get(1));
	}
}
