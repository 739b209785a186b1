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
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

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
		Message message = MemoryMonitorService.mainHandler.obtainMessage(2, sample);
		MemoryMonitorService.mainHandler.handleMessage(message);

		assertEquals("M:1234MB", MemoryMonitorService.memoryView.getText().toString());
		assertEquals("CPU:45%", MemoryMonitorService.cpuView.getText().toString());
		assertEquals(View.VISIBLE, MemoryMonitorService.indicatorLayout.getVisibility());
	}

	@Test
	public void cpuBarFollowsTheLoadThresholds() {
		MemoryMonitorService.rainbowLineColor = false;
		MemoryMonitorService.updateCpuLine(90);
		int high = MemoryMonitorService.cpuLineView.getWidth();
		MemoryMonitorService.updateCpuLine(10);
		assertNotNull(MemoryMonitorService.cpuLineView.getBackground());
		assertTrue(high >= MemoryMonitorService.cpuLineView.getWidth());
	}

	@Test
	public void ongoingNotificationCarriesPauseSettingsAndQuit() {
		Context app = TestSupport.app();
		MemoryMonitorService.showNotification(true, app);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(MemoryMonitorService.NOTIFICATION_ID);
		assertNotNull(notification);
		assertEquals(3, notification.actions.length);
		assertEquals(app.getString(R.string.pause), notification.actions[0].title.toString());
	}

	@Test
	public void pauseAndResumeActionsSwitchTheIndicator() {
		Context app = TestSupport.app();
		NotificationActionReceiver receiver = new NotificationActionReceiver();
		receiver.onReceive(app, new Intent(NotificationActionReceiver.ACTION_PAUSE));
		assertFalse(MemoryMonitorService.indicatorOn);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("indicator", true));
		receiver.onReceive(app, new Intent(NotificationActionReceiver.ACTION_RESUME));
		assertTrue(MemoryMonitorService.indicatorOn);
		assertTrue(MemoryMonitorService.monitoring);

		receiver.onReceive(app, new Intent(NotificationActionReceiver.ACTION_SETTING));
		assertNotNull(TestSupport.nextActivity(MemoryIndicatorActivity.class));
	}

	@Test
	public void overlayHidesForListedAppsAndDaydream() {
		MemoryMonitorService.hideList = "com.example.game;";
		assertTrue(MemoryMonitorService.isHiddenPackage("com.example.game"));
		assertFalse(MemoryMonitorService.isHiddenPackage("com.example"));

		new DreamReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_DREAMING_STARTED));
		assertTrue(MemoryMonitorService.isDreaming);
		new DreamReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_DREAMING_STOPPED));
		assertFalse(MemoryMonitorService.isDreaming);
	}

	@Test
	public void screenOnReopensLicenceScreenWhileUnlicensed() {
		MemoryMonitorService.enabled = false;
		MemoryMonitorService.licenseErrorCode = -1;
		new ScreenReceiver().onReceive(TestSupport.app(), new Intent(Intent.ACTION_SCREEN_ON));
		Intent licence = TestSupport.nextActivity(LicenseActivity.class);
		assertNotNull(licence);
		assertEquals(102, licence.getIntExtra("licenseCheckCode", -1));
	}
}
