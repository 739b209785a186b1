/*
 * Robolectric tests for starting the monitor service from boot and from the restart check.
 * Preferences are written first, then the shadowed application's queue of started services is
 * read.
 */
package info.selmevia.android.MemoryIndicatorPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestartJobsTest {
	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(TestSupport.app());
	}

	@Test
	public void bootStartsTheServiceWhenTheIndicatorWasOn() {
		TestSupport.grantAll();
		// Boot starts the service even though exit is true, unlike the restart path tested next.
		prefs().edit().putBoolean("indicator", true).putBoolean("exit", true).commit();
		new BootReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
		Intent service = shadowOf(TestSupport.app()).getNextStartedService();
		assertEquals(MemoryMonitorService.class.getName(), service.getComponent().getClassName());
	}

	@Test
	public void restartIsBlockedAfterQuit() {
		// With the service marked stopped, exit true must still block the restart; clearing exit
		// then lets the same call start it.
		MemoryMonitorService.serviceRunning = false;
		prefs().edit().putBoolean("indicator", true).putBoolean("exit", true).commit();
		RestartReceiver44.restartMonitorIfNeeded(TestSupport.app());
		assertNull(shadowOf(TestSupport.app()).getNextStartedService());

		prefs().edit().putBoolean("exit", false).commit();
		RestartReceiver44.restartMonitorIfNeeded(TestSupport.app());
		assertEquals(MemoryMonitorService.class.getName(),
				shadowOf(TestSupport.app()).getNextStartedService().getComponent().getClassName());
	}
}
