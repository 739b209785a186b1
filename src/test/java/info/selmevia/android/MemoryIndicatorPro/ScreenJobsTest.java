/*
 * Robolectric tests that drive the app's screens through their widgets. They check the effects on
 * MemoryMonitorService's static fields, the default shared preferences, started intents and
 * dialogs. Spinner selections and dialog clicks are posted, so tests idle the main looper before
 * checking them. Font copying and settings import finish later, so those tests poll with sleeps.
 * Tests that rely on shared static service state set it first.
 */
package info.selmevia.android.MemoryIndicatorPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(TestSupport.app());
	}

	@Test
	public void mainScreenSwitchesAndCornersReachServiceAndPreferences() {
		TestSupport.grantAll();
		MemoryMonitorService.indicatorOn = true;
		// The service is created before the activity, so memoryView exists for the color and
		// shadow checks further down.
		Robolectric.buildService(MemoryMonitorService.class).create();
		MemoryIndicatorActivity main = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().get();

		((CompoundButton) main.findViewById(R.id.switchIndicator)).setChecked(false);
		assertFalse(MemoryMonitorService.indicatorOn);
		assertFalse(prefs().getBoolean("indicator", true));

		// Corner codes traced by these checks: bottom right 4, top right 2, bottom left 3. Each
		// new pick unchecks the previous corner and is saved at once.
		main.cbBottomRight.setChecked(true);
		assertEquals(4, MemoryMonitorService.corner);
		assertFalse(main.cbTopLeft.isChecked());
		assertEquals(4, prefs().getInt("corner", 0));
		main.cbTopRight.setChecked(true);
		assertEquals(2, prefs().getInt("corner", 0));
		assertFalse(main.cbBottomRight.isChecked());
		main.cbBottomLeft.setChecked(true);
		assertEquals(3, prefs().getInt("corner", 0));
		assertFalse(main.cbTopRight.isChecked());
		assertTrue(main.cbBottomLeft.isShown());

		main.cbStyle2.setChecked(true);
		assertEquals(2, MemoryMonitorService.textColorIndex);
		// Keeps temperature on so the frequency, memory and CPU switches can all be turned off
		// below without leaving no display.
		MemoryMonitorService.showCpuTemp = true;
		((CompoundButton) main.findViewById(R.id.switchFrequency)).setChecked(false);
		assertFalse(MemoryMonitorService.showCpuFrequency);
		assertFalse(prefs().getBoolean("bcpufreqency", true));
		// Spinner callbacks are posted, so the looper is idled before the stored index is read.
		main.frequencyModeSpinner.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, prefs().getInt("cpufrequencyindex", 0));
		main.frequencyModeSpinner.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// The default handed to getBoolean is the opposite of the expected value, so a missing key
		// would fail the check.
		main.celsiusSwitch.setChecked(!MemoryMonitorService.useCelsius);
		assertEquals(MemoryMonitorService.useCelsius, prefs().getBoolean("busetempc", !MemoryMonitorService.useCelsius));
		main.celsiusSwitch.setChecked(true);
		((CompoundButton) main.findViewById(R.id.switchMemory)).setChecked(false);
		assertFalse(prefs().getBoolean("memory", true));
		((CompoundButton) main.findViewById(R.id.switchCpu)).setChecked(false);
		assertFalse(prefs().getBoolean("cpu", true));
		((CompoundButton) main.findViewById(R.id.switchTemperature)).setChecked(false);
		// With memory, CPU and frequency now off, the temperature switch is the last display and
		// snaps back on, as its listener requires.
		assertTrue(MemoryMonitorService.showCpuTemp);
		((CompoundButton) main.findViewById(R.id.switchMemory)).setChecked(true);
		((CompoundButton) main.findViewById(R.id.switchCpu)).setChecked(true);
		((CompoundButton) main.findViewById(R.id.switchHideSystem)).setChecked(true);
		assertTrue(prefs().getBoolean("bhidesystemapps", false));

		// The big memory view switch is enabled only while the memory view switch is on.
		main.memViewSwitch.setChecked(true);
		assertTrue(main.bigMemViewSwitch.isEnabled());
		main.bigMemViewSwitch.setChecked(true);
		assertTrue(prefs().getBoolean("bbigmemview", false));
		main.memViewSwitch.setChecked(false);
		assertFalse(main.bigMemViewSwitch.isEnabled());

		main.customSizeSwitch.setChecked(true);
		// Size progress 5 gives customHeight 18. Width 120 and font size 14 are then checked only
		// in preferences.
		main.sizeSeekBar.setProgress(5);
		assertEquals(18, MemoryMonitorService.customHeight);
		main.lengthSeekBar.setProgress(120);
		main.fontSizeSeekBar.setProgress(14);
		assertTrue(prefs().getBoolean("usesize", false));
		assertEquals(120, prefs().getInt("usewidth", 0));
		assertEquals(14, prefs().getInt("usefontsize", 0));
		main.customSizeSwitch.setChecked(false);

		main.cutoutSpinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		// Spinner position 1 stores cutoutNeverIndex as the cutout mode.
		assertEquals(MemoryMonitorService.cutoutNeverIndex, prefs().getInt("cutoutmodeindex", 0));
		main.cutoutSpinner.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Choosing the custom style unchecks style 2 and stores text color index 6. The green bar
		// then recolors the live memory view.
		main.cbStyleCustom.setChecked(true);
		main.greenSeekBar.setProgress(200);
		assertFalse(main.cbStyle2.isChecked());
		assertEquals(6, prefs().getInt("textcolor", 0));
		assertEquals(200, prefs().getInt("green", 0));
		// OR-ing in 0xFF000000 forces full alpha, so only red, green and blue are compared even if
		// the view's color carries a lower alpha.
		assertEquals(Color.rgb(MemoryMonitorService.customRed, 200, MemoryMonitorService.customBlue),
				MemoryMonitorService.memoryView.getCurrentTextColor() | 0xFF000000);

		// Turned off first so the next setChecked(true) is a real change and reaches the listener;
		// the radius is then above 0 when on and 0 when off.
		main.shadowSwitch.setChecked(false);
		main.shadowSwitch.setChecked(true);
		assertTrue(MemoryMonitorService.memoryView.getShadowRadius() > 0);
		main.shadowSwitch.setChecked(false);
		assertEquals(0, MemoryMonitorService.memoryView.getShadowRadius(), 0);

		// A freshly built activity must restore the saved state, in which the frequency mode
		// spinner and the active cores switch come up disabled.
		MemoryIndicatorActivity reopened = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().get();
		assertFalse(reopened.frequencyModeSpinner.isEnabled());
		assertFalse(reopened.activeCoresSwitch.isEnabled());
	}

	@Test
	public void thermalZonePickerSetsTheTemperatureSource() throws Exception {
		// Builds a temporary thermal directory with one zone whose temp file holds 45000, plus one
		// cooling device, and points AppUtil.thermalDir at it.
		File dir = Files.createTempDirectory("thermal").toFile();
		File zone = new File(dir, "thermal_zone3");
		zone.mkdir();
		File temp = new File(zone, "temp");
		Files.write(temp.toPath(), "45000\n".getBytes());
		new File(dir, "cooling_device0").mkdir();
		AppUtil.thermalDir = dir.getPath();
		MemoryIndicatorActivity main = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().get();

		main.findViewById(R.id.btnThermalZone).performClick();
		ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// Only thermal_zone3 is offered; cooling_device0 is left out of the picker.
		assertEquals(1, picker.getItems().length);
		picker.clickOnItem(0);
		// Picking the zone stores the full path of its temp file as the preferred sensor.
		assertEquals(temp.getPath(), prefs().getString("preferthermalpath", ""));
		// The file's 45000 reads back as 45 degrees.
		assertEquals(45, AppUtil.getCpuTemperature());
		// Clears the preferred path and detects again, so the temporary sensor doesn't stay in the
		// static service state.
		MemoryMonitorService.preferThermalPath = "";
		MemoryMonitorService.detectThermalSensor();
	}

	@Test
	public void mainScreenOpensHideListAndCpuBarScreens() {
		// Each button click must queue an intent for its screen.
		MemoryIndicatorActivity main = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().get();
		main.findViewById(R.id.btnHideList).performClick();
		assertNotNull(TestSupport.nextActivity(SelectApp.class));
		main.findViewById(R.id.btnCpuLine).performClick();
		assertNotNull(TestSupport.nextActivity(CPULineActivity.class));
	}

	@Test
	public void fontPickedFromTheFontsFolderIsCopiedAndUsed() throws Exception {
		File fonts = new File(Environment.getExternalStorageDirectory(), "fonts");
		fonts.mkdirs();
		// Writes a four-byte Picked.ttf into the external fonts folder so the scan finds a file.
		Files.write(new File(fonts, "Picked.ttf").toPath(), new byte[] {0, 1, 0, 0});
		MemoryMonitorService.indicatorOn = true;
		MemoryIndicatorActivity main = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().get();
		main.cbCustomFont.setChecked(true);
		main.btnScanFont.performClick();
		main.fontSelector.setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();

		File cached = new File(main.getFilesDir(), "Picked.ttf");
		// Waits up to about 5 s (100 rounds of 50 ms), idling the looper each round, until the
		// selector is enabled again and the copy in the files dir can be checked.
		for (int i = 0; i < 100 && !main.fontSelector.isEnabled(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(main.fontSelector.isEnabled());
		assertTrue(cached.exists());
		// The picked file's name is stored as the custom font.
		assertEquals("Picked.ttf", prefs().getString("customfontname", ""));
		main.cbCustomFont.setChecked(false);
	}

	@Test
	public void settingsImportFromAPickedDocument() throws Exception {
		TestSupport.grantAll();
		MemoryIndicatorActivity main = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().get();
		// Export only has to launch a CREATE_DOCUMENT picker; no result is fed back for it.
		main.findViewById(R.id.btnExportDocument).performClick();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

		File document = File.createTempFile("config", ".bak");
		byte[] settings = "<map><boolean name=\"indicator\" value=\"true\" /><int name=\"corner\" value=\"5\" /></map>".getBytes();
		// The backup is the preference XML encrypted with the key derived from
		// ConfigBackup.configKey, the form import reads.
		Files.write(document.toPath(), AesCrypto.encrypt(AesCrypto.generateKey(ConfigBackup.configKey), settings));
		// corner starts at 2, so reading 5 afterwards shows the import replaced it.
		prefs().edit().putInt("corner", 2).commit();
		main.findViewById(R.id.btnImportDocument).performClick();
		Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
		// Returns the file's URI as the picker's OK result, which starts the import.
		shadowOf(main).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
		// Polls up to about 5 s for the imported corner value.
		for (int i = 0; i < 100 && prefs().getInt("corner", 0) != 5; i++) {
			Thread.sleep(50);
		}
		assertEquals(5, prefs().getInt("corner", 0));
		// The extra wait and idle let the dialog posted by the import show before it is checked.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void drawerScrollsToSectionsAndLinksOpenTheirPages() {
		// visible() attaches the window so the views get laid out and getTop and scroll positions
		// are real.
		MemoryIndicatorActivity main = Robolectric.buildActivity(MemoryIndicatorActivity.class).setup().visible().get();
		ListView drawer = main.findViewById(R.id.drawerList);
		// Position 8 is the ninth entry; the scroll must leave that section 15 dp below the top of
		// the scroll view.
		drawer.performItemClick(null, 8, 8);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.ninthSectionView.getTop() > 0);
		assertEquals(main.ninthSectionView.getTop() - (int) DeviceUtils.dpToPx(main, 15), main.scrollView.getScrollY());

		main.findViewById(R.id.btnUninstallFree).performClick();
		// The positive button of each confirm dialog starts its intent; idling runs the posted
		// click.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent uninstall = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
		main.findViewById(R.id.btnHideNotification).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		main.findViewById(R.id.warningRow).performClick();
		assertTrue(main.findViewById(R.id.warningText1).isShown());
		main.findViewById(R.id.btnOverlay).performClick();
		Intent overlay = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
		// The overlay permission intent targets this package through a "package:" URI.
		assertEquals("package:" + main.getPackageName(), overlay.getDataString());
		main.findViewById(R.id.btnHelp).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
		// A device without a store app keeps the screen open.
		shadowOf(main.getApplication()).checkActivities(true);
		// checkActivities(true) makes starting an activity with no handler throw; the screen must
		// survive that.
		main.findViewById(R.id.btnNotificationCenter).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
	}

	@Test
	public void cpuLineScreenStoresBarSettings() {
		CPULineActivity screen = Robolectric.buildActivity(CPULineActivity.class).setup().get();
		((CompoundButton) screen.findViewById(R.id.toggleCPULine)).setChecked(true);
		assertTrue(prefs().getBoolean("bcpuline", false));

		// On this screen bottom right is corner 3, while the main screen uses 4.
		screen.bottomRightCheckBox.setChecked(true);
		assertEquals(3, MemoryMonitorService.cpuLineCorner);
		assertFalse(screen.topLeftCheckBox.isChecked());

		screen.findViewById(R.id.btnPickColorCpuHigh).performClick();
		android.app.Dialog picker = ShadowDialog.getLatestDialog();
		((android.widget.SeekBar) picker.findViewById(R.id.seekbarGreen)).setProgress(0);
		((android.widget.SeekBar) picker.findViewById(R.id.seekbarBlue)).setProgress(0);
		((android.widget.SeekBar) picker.findViewById(R.id.seekbarRed)).setProgress(255);
		// Setting the picker to red 255, green 0, blue 0 stores "#ff0000" as the high color.
		assertEquals("#ff0000", MemoryMonitorService.cpuHighColor);

		((android.widget.SeekBar) screen.findViewById(R.id.seekbarLowValue)).setProgress(30);
		((android.widget.SeekBar) screen.findViewById(R.id.seekbarHighValue)).setProgress(25);
		// After low is set to 30, asking for high 25 leaves high at 31, one above low, and that
		// value is stored.
		assertEquals(31, MemoryMonitorService.cpuHighPercent);
		assertEquals(31, prefs().getInt("cpuhighpercentint", 0));
	}

	@Test
	public void selectAppOkSavesHideList() {
		MemoryMonitorService.hideList = "";
		SelectApp screen = Robolectric.buildActivity(SelectApp.class).setup().get();
		ListView list = screen.findViewById(R.id.lvMain);
		// selectedFlags is static and may be null; clearing it means OK saves an empty hide list.
		if (SelectApp.selectedFlags != null) {
			java.util.Arrays.fill(SelectApp.selectedFlags, false);
		}
		screen.findViewById(R.id.btnOk).performClick();
		// The default "x" makes a missing key fail the check.
		assertEquals("", prefs().getString("hidelist", "x"));
		assertTrue(screen.isFinishing());
		assertNotNull(list);
	}

	@Test
	public void permissionRowOpensOverlaySettings() {
		PermissionCheckActivity screen = Robolectric.buildActivity(PermissionCheckActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.lvPermission);
		// Clicks the first row after any headers, which must open the overlay permission settings.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Intent settings = shadowOf(TestSupport.app()).getNextStartedActivity();
		assertNotNull(settings);
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
	}

	@Test
	public void licenceDialogOffersBuyAndUninstall() {
		Intent intent = new Intent(TestSupport.app(), LicenseActivity.class).putExtra("licenseCheckCode", 102);
		LicenseActivity licence = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
		// The dialog is built straight from onCreateDialog and shown, so its buttons exist to
		// click.
		AlertDialog dialog = (AlertDialog) licence.onCreateDialog(MemoryMonitorService.LICENSE_NOT_LICENSED, null);
		dialog.show();
		assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
		// The negative button must start an ACTION_DELETE intent.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent uninstall = shadowOf(TestSupport.app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
	}

	@Test
	public void quitCancelKeepsTheService() {
		// Starts from false so the check below proves cancel did not request a stop.
		MemoryMonitorService.stopRequested = false;
		QuitActivity quit = Robolectric.buildActivity(QuitActivity.class).setup().get();
		androidx.appcompat.app.AlertDialog dialog =
				(androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(MemoryMonitorService.stopRequested);
		// Cancel must not store exit either, and the quit screen closes.
		assertFalse(prefs().getBoolean("exit", false));
		assertTrue(quit.isFinishing());
	}

	@Test
	public void aboutShowsNameAndVersion() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tvAppname)).getText().toString());
		// The version label must contain "Android".
		assertTrue(((TextView) about.findViewById(R.id.tvVersionName)).getText().toString().contains("Android"));
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void ageCheckOutsideTheRegionsGoesOnToStart() {
		// The default time zone is saved and restored in finally, so later tests keep it.
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
		try {
			AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
			// With a German locale and Berlin time zone, no OK button is built and the flow goes
			// straight on to StartActivity.
			assertNull(age.findViewById(R.id.btnOK));
			assertNotNull(TestSupport.nextActivity(StartActivity.class));
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
