/*
 * Runs StartActivity under Robolectric and checks its two routes. With overlay,
 * notification-listener and usage-stats access granted, it starts MemoryMonitorService with the
 * startbyuser extra, and the service's licence check ends in LicenseActivity with the not-licensed
 * code. With nothing granted, it opens PermissionCheckActivity and starts no service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
	@Test
	public void startActivityStartsServiceAndLicenceIsRefused() {
		TestSupport.grantAll();
		Robolectric.buildActivity(StartActivity.class).create();

		Intent service = shadowOf(TestSupport.app()).getNextStartedService();
		assertNotNull(service);
		assertEquals(MemoryMonitorService.class.getName(), service.getComponent().getClassName());
		assertTrue(service.getBooleanExtra("startbyuser", false));

		// Robolectric does not run a started service by itself, so it is built from the captured
		// intent; LicenseChecker posts its dontAllow callback to the main looper, so idle() must
		// run before the flags can be checked.
		Robolectric.buildService(MemoryMonitorService.class, service).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(MemoryMonitorService.serviceRunning);
		assertFalse(MemoryMonitorService.enabled);
		Intent licence = TestSupport.nextActivity(LicenseActivity.class);
		assertNotNull(licence);
		// The -1 default makes a missing extra fail the comparison.
		assertEquals(MemoryMonitorService.LICENSE_NOT_LICENSED, licence.getIntExtra("licenseCheckCode", -1));
	}

	@Test
	public void withoutPermissionStartGoesToPermissionCheck() {
		// Without grantAll, the test starts with none of the three permissions.
		Robolectric.buildActivity(StartActivity.class).create();

		assertNotNull(TestSupport.nextActivity(PermissionCheckActivity.class));
		assertEquals(null, shadowOf(TestSupport.app()).getNextStartedService());
	}
}
