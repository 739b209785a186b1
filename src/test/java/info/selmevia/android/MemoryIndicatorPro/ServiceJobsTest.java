/*
 * Robolectric tests for MemoryMonitorService. Before each test, permissions are granted, the
 * indicator, monitoring and CPU line are switched on, and the service is created, started and the
 * main looper idled. Tests then drive the service through its static handler, methods and
 * receivers, and read back overlay views, the notification, monitor threads and flags.
 */
package info.selmevia.android.MemoryIndicatorPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
	@Before
	public void startService() {
		TestSupport.grantAll();
		MemoryMonitorService.indicatorOn = true;
		MemoryMonitorService.monitoring = true;
		MemoryMonitorService.showCpuLine = true;
		Robolectric.buildService(MemoryMonitorService.class).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sampleMessageFillsTheOverlayCells() {
		MemorySample sample = new MemorySample();
		sample.setAvailMem(1234);
		sample.setCpuLoad(45.7);
		// A message with what 2 carries a MemorySample; handling it directly fills the overlay
		// without the monitor thread.
		Message message = MemoryMonitorService.mainHandler.obtainMessage(2, sample);
		MemoryMonitorService.mainHandler.handleMessage(message);

		// Load 45.7 shows as "CPU:45%", so the fraction is dropped, not rounded.
		assertEquals("M:1234MB", MemoryMonitorService.memoryView.getText().toString());
		assertEquals("CPU:45%", MemoryMonitorService.cpuView.getText().toString());
		assertEquals(View.VISIBLE, MemoryMonitorService.indicatorLayout.getVisibility());
	}

	@Test
	public void cpuBarFollowsTheLoadThresholds() {
		// Rainbow coloring is off so the three threshold colors apply: 10 is below 33, 50 lies
		// between, 90 is above 66.
		MemoryMonitorService.rainbowLineColor = false;
		MemoryMonitorService.cpuLowPercent = 33;
		MemoryMonitorService.cpuHighPercent = 66;
		MemoryMonitorService.updateCpuLine(10);
		assertEquals(Color.parseColor(MemoryMonitorService.cpuLowColor), cpuBarColor());
		MemoryMonitorService.updateCpuLine(50);
		assertEquals(Color.parseColor(MemoryMonitorService.cpuNormalColor), cpuBarColor());
		MemoryMonitorService.updateCpuLine(90);
		assertEquals(Color.parseColor(MemoryMonitorService.cpuHighColor), cpuBarColor());
		int high = MemoryMonitorService.cpuLineView.getMaxWidth();
		MemoryMonitorService.updateCpuLine(10);
		assertEquals(Color.parseColor(MemoryMonitorService.cpuLowColor), cpuBarColor());
		// The bar's max width at load 90 must exceed its width at load 10, so width follows the
		// load.
		assertTrue(high > MemoryMonitorService.cpuLineView.getMaxWidth());
	}

	private static int cpuBarColor() {
		// The bar's color is read as the first gradient color of its background.
		return ((GradientDrawable) MemoryMonitorService.cpuLineView.getBackground()).getColors()[0];
	}

	@Test
	public void monitorThreadRestartsAndScreenOffStopLeaveOneLiveThread() throws Exception {
		MemoryMonitorService.stopRequested = false;
		// Threads alive before the test are recorded so leftovers from other tests are ignored.
		Set<Thread> earlier = liveMonitorThreads();
		// Four quick restarts must end with only the newest thread alive, and it must be the one
		// the service holds.
		for (int i = 0; i < 4; i++) {
			MemoryMonitorService.restartMonitorThread();
		}
		Thread thread = MemoryMonitorService.monitorThread;
		Set<Thread> live = liveMonitorThreads();
		live.removeAll(earlier);
		// Waits up to 2 s (100 rounds of 20 ms) for older threads to exit, then another 300 ms
		// before the exact check.
		for (int i = 0; i < 100 && live.size() > 1; i++) {
			Thread.sleep(20);
			live.retainAll(liveMonitorThreads());
		}
		Thread.sleep(300);
		live = liveMonitorThreads();
		live.removeAll(earlier);
		assertEquals(Collections.singleton(thread), live);
		assertEquals(thread, MemoryMonitorService.monitorThread);

		PowerManager power = MemoryMonitorService.powerManager;
		// Reporting the screen as not interactive must clear monitoring and end the thread within
		// the 1 s join.
		shadowOf(power).setIsInteractive(false);
		for (int i = 0; i < 100 && MemoryMonitorService.monitoring; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(MemoryMonitorService.monitoring);
		thread.join(1000);
		assertFalse(thread.isAlive());

		shadowOf(power).setIsInteractive(true);
		// Screen back on and monitoring on must start a fresh live thread.
		MemoryMonitorService.setMonitoring(true, TestSupport.app());
		Thread.sleep(300);
		assertTrue(MemoryMonitorService.monitorThread.isAlive());
	}

	private static Set<Thread> liveMonitorThreads() {
		// Scans every thread in the JVM for live MonitorThread instances.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof MonitorThread && t.isAlive())
				.collect(Collectors.toSet());
	}

	@Test
	public void ongoingNotificationCarriesPauseSettingsAndQuit() {
		Context app = TestSupport.app();
		MemoryMonitorService.showNotification(true, app);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(MemoryMonitorService.NOTIFICATION_ID);
		assertNotNull(notification);
		// Three actions, with Pause first.
		assertEquals(3, notification.actions.length);
		assertEquals(app.getString(R.string.pause), notification.actions[0].title.toString());
	}

	@Test
	public void pauseAndResumeActionsSwitchTheIndicator() {
		Context app = TestSupport.app();
		NotificationActionReceiver receiver = new NotificationActionReceiver();
		// Pause clears indicatorOn and stores it; resume turns the indicator and monitoring back
		// on.
		receiver.onReceive(app, new Intent(NotificationActionReceiver.ACTION_PAUSE));
		assertFalse(MemoryMonitorService.indicatorOn);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("indicator", true));
		receiver.onReceive(app, new Intent(NotificationActionReceiver.ACTION_RESUME));
		assertTrue(MemoryMonitorService.indicatorOn);
		assertTrue(MemoryMonitorService.monitoring);

		receiver.onReceive(app, new Intent(NotificationActionReceiver.ACTION_SETTING));
		// The settings action must open the main screen.
		assertNotNull(TestSupport.nextActivity(MemoryIndicatorActivity.class));
	}

	@Test
	public void overlayHidesForListedAppsAndDaydream() {
		MemoryMonitorService.hideList = "com.example.game;";
		// Entries match whole package names: "com.example" is not hidden by "com.example.game;".
		assertTrue(MemoryMonitorService.isHiddenPackage("com.example.game"));
		assertFalse(MemoryMonitorService.isHiddenPackage("com.example"));

		new DreamReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_DREAMING_STARTED));
		assertTrue(MemoryMonitorService.isDreaming);
		new DreamReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_DREAMING_STOPPED));
		assertFalse(MemoryMonitorService.isDreaming);
	}

	@Test
	public void screenOnReopensLicenceScreenWhileUnlicensed() {
		// With enabled false and error code -1, a screen-on broadcast must reopen LicenseActivity
		// with check code 102.
		MemoryMonitorService.enabled = false;
		MemoryMonitorService.licenseErrorCode = -1;
		new ScreenReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_SCREEN_ON));
		Intent licence = TestSupport.nextActivity(LicenseActivity.class);
		assertNotNull(licence);
		assertEquals(102, licence.getIntExtra("licenseCheckCode", -1));
	}
}
