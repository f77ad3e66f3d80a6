/*
 * Tests DataSaver's device and version getters. With MainActivity launched they are expected to
 * return Build.MODEL, "1.2" and 3. When the context names a package the package manager doesn't
 * know, they fall back to "1.0" and 1.
 */
package com.project.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Build;

import com.zaldetec.babycornrun3dfarm.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSaverTest {
	@Test
	public void deviceModelAndVersionFromTheManifest() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(Build.MODEL, DataSaver.instance().GetDeviceModel());
		assertEquals("1.2", DataSaver.instance().GetVersionNumber());
		assertEquals(3, DataSaver.instance().GetVersionCode());
	}

	@Test
	public void versionFallsBackWhenThePackageIsNotFound() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only getPackageName is overridden, so the package lookup by that name fails while every
		// other call still reaches the real activity.
		DataSaver.instance().MainActivityContext = new ContextWrapper(main) {
			@Override
			public String getPackageName() {
				return "com.zaldetec.notinstalled";
			}
		};
		assertEquals("1.0", DataSaver.instance().GetVersionNumber());
		assertEquals(1, DataSaver.instance().GetVersionCode());
	}
}
