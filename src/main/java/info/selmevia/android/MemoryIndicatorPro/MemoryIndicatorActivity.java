/*
 * Builds the main settings screen on top of static fields in MemoryMonitorService. onCreate binds
 * the views and attaches listeners, then loadControls copies the service's current values into the
 * controls, and only after that are userInteracted and initialized set, so listeners that check
 * those flags ignore the changes loadControls causes. Each listener writes a service field and
 * then calls savePreferences, saveSettings or applySettings, which store every field under fixed
 * keys and, for applySettings, also redraw the overlay and notification. Export and import go
 * through ConfigBackup, either at once or via a document picked and returned to onActivityResult.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The main settings screen: each control changes a MemoryMonitorService setting through its
 * listener, which stores it with savePreferences and refreshes the overlay.
 */
public class MemoryIndicatorActivity extends AppCompatActivity {
	/**
	 * Static, so it is shared by every instance of this screen; set in onResume and cleared in
	 * onPause.
	 */
	public static boolean isResumed = false;
	public static boolean isExiting = false;
	public static boolean exitRequested = false;
	public static boolean monitorActive = false;
	public static boolean importSucceeded = false;
	/**
	 * Request codes for the two document pickers; onActivityResult tells the export result from
	 * the import result by them.
	 */
	static final int REQUEST_EXPORT_DOCUMENT = 1;
	static final int REQUEST_IMPORT_DOCUMENT = 2;
	/**
	 * Holds this activity itself, for the listeners and lambdas below that need a Context.
	 */
	Context context = this;
	/** False while the controls are filled from the settings, so listeners ignore those changes. */
	boolean userInteracted = false;
	/** Set by a corner or colour box while it unticks the others of its group. */
	boolean updatingChecks = false;
	/** Cleared when the hide list opens. */
	boolean permissionRequested = false;
	/** Set once the reading switches show the settings. */
	boolean initialized = false;

	CompoundButton indicatorSwitch;
	/**
	 * loadControls ticks the one box whose value in cornerValues equals
	 * MemoryMonitorService.corner; cbTopLeftFree stands for 99.
	 */
	CheckBox cbTopLeft, cbTopRight, cbBottomLeft, cbBottomRight, cbTopCenter, cbBottomCenter, cbTopLeftFree;
	/**
	 * Text colour boxes for textColorIndex 1, 2, 3, 4 and 6, in that order, as loadControls and
	 * pickTextColor map them.
	 */
	CheckBox cbStyle1, cbStyle2, cbStyle3, cbStyle4, cbStyleCustom;
	CompoundButton shadowSwitch, refreshSwitch, hideSystemSwitch, hideDaydreamSwitch;
	SeekBar alphaSeekBar, sizeSeekBar, lengthSeekBar, fontSizeSeekBar;
	TextView tvAlphaLevel, sizeText, lengthText, sliderValueText;
	CompoundButton customSizeSwitch;
	SeekBar redSeekBar, greenSeekBar, blueSeekBar;
	TextView redValueText, greenValueText, blueValueText;
	View colorPreview;
	Spinner cutoutSpinner;
	CompoundButton memViewSwitch, bigMemViewSwitch;
	CheckBox cbCustomFont;
	/**
	 * Both names refer to the same spinner, assigned together in bindViews.
	 */
	Spinner fontSelector, spinnerCustomFont;
	/**
	 * fontControlView is btnScanFont and fontActionView is btnPickFontFile: each pair is one view
	 * under two names.
	 */
	View fontControlView, fontActionView, btnScanFont, btnPickFontFile;
	/** False while a picked font is being copied from the external fonts folder. */
	boolean fontReady = true;
	boolean fontCheckBusy = false;
	/**
	 * Read by FontCachedHandler, which skips its toast while this is set.
	 */
	boolean isPendingDialog = false;
	/**
	 * Created while the activity is built, so it handles messages on that thread;
	 * startMonitorService sends to it so the font controls are changed there and not on the
	 * copying thread.
	 */
	final FontCachedHandler fontCachedHandler = new FontCachedHandler(this);
	DrawerLayout drawerLayout;
	DrawerStateToggle drawerToggle;
	ScrollView scrollView;
	View firstSectionView, secondSectionView, thirdSectionView, fourthSectionView, fifthSectionView;
	View sixthSectionView, seventhSectionView, eighthSectionView, ninthSectionView;
	View notificationRow;
	/**
	 * Same view as notificationRow, the free position row.
	 */
	View customSizeLayout;
	CompoundButton memorySwitch, cpuSwitch, temperatureSwitch, frequencySwitch;
	Spinner frequencyModeSpinner;
	CompoundButton activeCoresSwitch, celsiusSwitch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtil.registerContext(this);
		setContentView(R.layout.main);
		WindowInsetsHelper.setupEdgeToEdge(this);
		bindViews();
		loadControls();
		// All listeners are attached in bindViews before loadControls runs, so these two flags,
		// set only afterwards, are what keeps the guarded listeners from reacting to that filling.
		userInteracted = true;
		initialized = true;
	}

	private void bindViews() {
		bindDrawer();
		indicatorSwitch = findViewById(R.id.switchIndicator);
		cbTopLeft = findViewById(R.id.cbTopLeft);
		cbTopRight = findViewById(R.id.cbTopRight);
		cbBottomLeft = findViewById(R.id.cbBottomLeft);
		cbBottomRight = findViewById(R.id.cbBottomRight);
		cbTopCenter = findViewById(R.id.cbTopCenter);
		cbBottomCenter = findViewById(R.id.cbBottomCenter);
		cbTopLeftFree = findViewById(R.id.cbTopLeftFree);
		cbStyle1 = findViewById(R.id.cbStyle1);
		cbStyle2 = findViewById(R.id.cbStyle2);
		cbStyle3 = findViewById(R.id.cbStyle3);
		cbStyle4 = findViewById(R.id.cbStyle4);
		cbStyleCustom = findViewById(R.id.cbStyleCustom);
		shadowSwitch = findViewById(R.id.switchShadow);
		refreshSwitch = findViewById(R.id.switchRefresh);
		hideSystemSwitch = findViewById(R.id.switchHideSystem);
		hideDaydreamSwitch = findViewById(R.id.switchHideDaydream);
		alphaSeekBar = findViewById(R.id.seekbarAlpha);
		tvAlphaLevel = findViewById(R.id.tvAlphaLevel);
		customSizeSwitch = findViewById(R.id.switchCustomSize);
		cbCustomFont = findViewById(R.id.cbCustomFont);
		fontSelector = spinnerCustomFont = findViewById(R.id.spinnerCustomFont);
		fontControlView = btnScanFont = findViewById(R.id.btnScanFont);
		fontActionView = btnPickFontFile = findViewById(R.id.btnPickFontFile);
		colorPreview = findViewById(R.id.colorPreview);
		cutoutSpinner = findViewById(R.id.spinnerCutout);
		memViewSwitch = findViewById(R.id.switchMemView);
		bigMemViewSwitch = findViewById(R.id.switchBigMemView);
		// The adapter is set here so the spinner already has entries when loadControls calls
		// setSelection on it.
		cutoutSpinner.setAdapter(new CutoutListAdapter(this, this, R.layout.cutout_list_row, getResources().getStringArray(R.array.cutout_modes)));
		redSeekBar = findViewById(R.id.seekbarRed);
		greenSeekBar = findViewById(R.id.seekbarGreen);
		blueSeekBar = findViewById(R.id.seekbarBlue);
		redValueText = findViewById(R.id.tvRed);
		greenValueText = findViewById(R.id.tvGreen);
		blueValueText = findViewById(R.id.tvBlue);
		// Filled before their listeners are set: those recolour the overlay, which may not be up yet.
		redSeekBar.setProgress(MemoryMonitorService.customRed);
		greenSeekBar.setProgress(MemoryMonitorService.customGreen);
		blueSeekBar.setProgress(MemoryMonitorService.customBlue);
		colorPreview.setBackgroundColor(Color.rgb(MemoryMonitorService.customRed, MemoryMonitorService.customGreen, MemoryMonitorService.customBlue));
		sizeSeekBar = findViewById(R.id.seekbarHeight);
		sizeText = findViewById(R.id.tvHeight);
		lengthSeekBar = findViewById(R.id.seekbarWidth);
		lengthText = findViewById(R.id.tvWidth);
		fontSizeSeekBar = findViewById(R.id.seekbarFontSize);
		sliderValueText = findViewById(R.id.tvFontSize);
		// One view serves as both notificationRow and customSizeLayout; loadControls shows it only
		// for corner 99 and the top-right listener hides it.
		notificationRow = customSizeLayout = findViewById(R.id.freePositionRow);
		memorySwitch = findViewById(R.id.switchMemory);
		cpuSwitch = findViewById(R.id.switchCpu);
		temperatureSwitch = findViewById(R.id.switchTemperature);
		frequencySwitch = findViewById(R.id.switchFrequency);
		// These lookups go through row ids; findViewById's generic result is cast to Spinner and
		// CompoundButton, so those ids must name views of such types or a ClassCastException
		// follows.
		frequencyModeSpinner = findViewById(R.id.rowFrequencyMode);
		activeCoresSwitch = findViewById(R.id.rowActiveCores);
		celsiusSwitch = findViewById(R.id.switchCelsius);

		// From here each control gets its listener; the font spinner is the exception, its
		// listener is attached later inside loadControls.
		indicatorSwitch.setOnCheckedChangeListener(new IndicatorToggleListener(this));
		cbTopLeft.setOnCheckedChangeListener(new IndicatorTopLeftCheckListener(this));
		cbTopRight.setOnCheckedChangeListener(new IndicatorTopRightCheckListener(this));
		cbBottomLeft.setOnCheckedChangeListener(new IndicatorBottomLeftCheckListener(this));
		cbBottomRight.setOnCheckedChangeListener(new IndicatorBottomRightCheckListener(this));
		cbTopCenter.setOnCheckedChangeListener(new IndicatorTopCenterCheckListener(this));
		cbBottomCenter.setOnCheckedChangeListener(new IndicatorBottomCenterCheckListener(this));
		cbTopLeftFree.setOnCheckedChangeListener(new IndicatorTopLeftFreeCheckListener(this));
		cbStyle1.setOnCheckedChangeListener(new WhiteTextCheckListener(this));
		cbStyle2.setOnCheckedChangeListener(new GreenTextCheckListener(this));
		cbStyle3.setOnCheckedChangeListener(new CyanTextCheckListener(this));
		// Styles 4 and 6 call pickTextColor straight from a lambda that ignores its arguments; the
		// box and index passed decide the outcome.
		cbStyle4.setOnCheckedChangeListener((box, on) -> pickTextColor(cbStyle4, 4));
		cbStyleCustom.setOnCheckedChangeListener((box, on) -> pickTextColor(cbStyleCustom, 6));
		redSeekBar.setOnSeekBarChangeListener(new CustomRedSeekListener(this));
		greenSeekBar.setOnSeekBarChangeListener(new CustomGreenSeekListener(this));
		blueSeekBar.setOnSeekBarChangeListener(new CustomBlueSeekListener(this));
		memViewSwitch.setOnCheckedChangeListener(new MemViewToggleListener(this));
		bigMemViewSwitch.setOnCheckedChangeListener(new BigMemViewToggleListener(this));
		cutoutSpinner.setOnItemSelectedListener(new CutoutModeSelectionListener(this));
		shadowSwitch.setOnCheckedChangeListener(new ShadowToggleListener(this));
		refreshSwitch.setOnCheckedChangeListener(new RefreshIntervalToggleListener(this));
		hideSystemSwitch.setOnCheckedChangeListener(new HideSystemAppsCheckListener(this));
		hideDaydreamSwitch.setOnCheckedChangeListener(new HideDaydreamCheckListener(this));
		alphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		cbCustomFont.setOnCheckedChangeListener(new PredefinedFontCheckListener(this));
		// Scanning rebuilds the whole font list, which also resets the spinner to the saved font.
		btnScanFont.setOnClickListener(v -> fillFontList());
		btnPickFontFile.setOnClickListener(new FontSelectClickListener(this));
		customSizeSwitch.setOnCheckedChangeListener(new CustomSizeToggleListener(this));
		sizeSeekBar.setOnSeekBarChangeListener(new IndicatorHeightSeekListener(this));
		lengthSeekBar.setOnSeekBarChangeListener(new IndicatorWidthSeekListener(this));
		fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
		memorySwitch.setOnCheckedChangeListener(new MemoryReadingToggleListener(this));
		cpuSwitch.setOnCheckedChangeListener(new CpuReadingToggleListener(this));
		frequencyModeSpinner.setOnItemSelectedListener(new FrequencyModeSelectionListener(this));
		activeCoresSwitch.setOnCheckedChangeListener(new ActiveCoreCountCheckListener(this));
		celsiusSwitch.setOnCheckedChangeListener(new CelsiusCheckListener(this));
		temperatureSwitch.setOnCheckedChangeListener(new TemperatureReadingToggleListener(this));
		frequencySwitch.setOnCheckedChangeListener(new FrequencyReadingToggleListener(this));
		findViewById(R.id.btnHideNotification).setOnClickListener(new HideNotificationHelpClickListener(this));
		findViewById(R.id.warningRow).setOnClickListener(new WarningToggleClickListener(this, findViewById(R.id.warningText1),
				findViewById(R.id.warningTitle), findViewById(R.id.warningText2), (ImageView) findViewById(R.id.warningIcon)));
		findViewById(R.id.btnThermalZone).setOnClickListener(new TemperatureZoneClickListener(this));
		findViewById(R.id.btnHideList).setOnClickListener(new SelectAppOpenListener(this));
		findViewById(R.id.btnCpuLine).setOnClickListener(new OpenCpuLineListener(this));
		// Export and import to the backup folder start at once; the document variants below go
		// through a picker and finish in onActivityResult.
		findViewById(R.id.btnExport).setOnClickListener(v -> ConfigBackup.exportConfig(context));
		findViewById(R.id.btnImport).setOnClickListener(v -> ConfigBackup.importConfigFromSdcard(context));
		findViewById(R.id.btnExportDocument).setOnClickListener(v -> ConfigBackup.createExportDocument(this, REQUEST_EXPORT_DOCUMENT));
		findViewById(R.id.btnImportDocument).setOnClickListener(v -> ConfigBackup.openDocumentForImport(this, REQUEST_IMPORT_DOCUMENT));
		findViewById(R.id.btnAppSettings).setOnClickListener(new AppSettingsClickListener(this));
		findViewById(R.id.btnSystemSettings).setOnClickListener(new SystemSettingsClickListener(this));
		findViewById(R.id.btnAbout).setOnClickListener(v -> startActivity(new Intent(context, AboutActivity.class)));
		// The usage access, notification centre and uninstall buttons ask first through confirm;
		// the notification access, overlay, help and rate buttons act straight away.
		findViewById(R.id.btnUsageAccess).setOnClickListener(v -> confirm(v, new UsageAccessDialogListener(this)));
		findViewById(R.id.btnNotificationAccess).setOnClickListener(v -> new OpenNotificationSettingsTask(this).run());
		// The package: URI opens the overlay permission page for this app only.
		findViewById(R.id.btnOverlay).setOnClickListener(v -> startActivity(
				new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()))));
		findViewById(R.id.btnHelp).setOnClickListener(v -> new OpenHelpUrlTask(this).run());
		findViewById(R.id.btnRate).setOnClickListener(v -> openPlayStoreListing(getPackageName()));
		findViewById(R.id.btnUsageAnalyzer).setOnClickListener(new UsageAnalyzerClickListener(this));
		findViewById(R.id.btnNotificationCenter).setOnClickListener(v -> confirm(v, new OpenNotificationCenterListener(this)));
		findViewById(R.id.btnUninstallFree).setOnClickListener(v -> confirm(v, new UninstallDialogListener(this)));
	}

	/** The drawer lists the screen's sections; picking one scrolls to its heading. */
	private void bindDrawer() {
		drawerLayout = findViewById(R.id.drawerLayout);
		scrollView = findViewById(R.id.scrollMain);
		firstSectionView = findViewById(R.id.section1);
		secondSectionView = findViewById(R.id.section2);
		thirdSectionView = findViewById(R.id.section3);
		fourthSectionView = findViewById(R.id.section4);
		fifthSectionView = findViewById(R.id.section5);
		sixthSectionView = findViewById(R.id.section6);
		seventhSectionView = findViewById(R.id.section7);
		eighthSectionView = findViewById(R.id.section8);
		ninthSectionView = findViewById(R.id.section9);
		ListView drawerList = findViewById(R.id.drawerList);
		drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.drawer_sections)));
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
		// Registered as drawer listener so it follows opening and closing; onPostCreate and
		// onOptionsItemSelected also pass through it.
		drawerToggle = new DrawerStateToggle(this, this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
		drawerLayout.addDrawerListener(drawerToggle);
		// Shows the home button whose presses onOptionsItemSelected hands to drawerToggle.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	void scrollToSection(View section) {
		// The scroll runs later from the scroll view's message queue, not inside the drawer click
		// itself.
		scrollView.post(new ScrollToViewTask(this, section, scrollView));
	}

	/** Asks before a link leaves the app; Cancel only closes the dialog. */
	private void confirm(View button, DialogInterface.OnClickListener action) {
		// The dialog's title is the pressed button's own label and it has no message; the view
		// must be a Button, or the cast fails.
		DeviceUtils.showTwoButtonDialog(this, ((Button) button).getText().toString(), null,
				getString(android.R.string.ok), getString(android.R.string.cancel), action, new DialogCancelListener(this));
	}

	/** The document picked for a settings export or import. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker, or one that returns no data, does nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_EXPORT_DOCUMENT) {
			// data.getData() is the document the user picked: export writes into it, import reads
			// from it.
			ConfigBackup.startConfigTask(this, data.getData());
		} else if (requestCode == REQUEST_IMPORT_DOCUMENT) {
			ConfigBackup.importConfigAsync(this, data.getData());
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets the first look at the item; only items it does not consume reach
		// the default handling.
		return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	/** Shows the service's current settings; listeners are quiet until userInteracted is set. */
	private void loadControls() {
		// indicatorSwitch's listener has no guard, so if the stored state differs from the switch
		// this call already runs applySettings and setMonitoring.
		indicatorSwitch.setChecked(MemoryMonitorService.indicatorOn);
		CheckBox[] corners = {cbTopLeftFree, cbTopLeft, cbTopRight, cbBottomLeft, cbBottomRight, cbTopCenter, cbBottomCenter};
		// Parallel to corners: with corner 3 only cbBottomLeft ends up ticked, and the guarded
		// corner listeners do not react to this filling.
		int[] cornerValues = {99, 1, 2, 3, 4, 5, 6};
		for (int i = 0; i < corners.length; i++) {
			corners[i].setChecked(MemoryMonitorService.corner == cornerValues[i]);
		}
		// A textColorIndex of 5, or any value outside 1 to 4 and 6, leaves every colour box
		// unticked.
		cbStyle1.setChecked(MemoryMonitorService.textColorIndex == 1);
		cbStyle2.setChecked(MemoryMonitorService.textColorIndex == 2);
		cbStyle3.setChecked(MemoryMonitorService.textColorIndex == 3);
		cbStyle4.setChecked(MemoryMonitorService.textColorIndex == 4);
		cbStyleCustom.setChecked(MemoryMonitorService.textColorIndex == 6);
		// memViewSwitch's listener has no guard, so a change here also saves and registers or
		// unregisters the time-tick receiver.
		memViewSwitch.setChecked(MemoryMonitorService.showMemView);
		bigMemViewSwitch.setChecked(MemoryMonitorService.bigMemView);
		// Called directly so bigMemViewSwitch's enabled state follows showMemView even when the
		// switch above did not change.
		updateMemViewDetailRow();
		// Only cutoutNeverIndex selects the second entry; any other index shows the first,
		// matching cutoutAlwaysIndex + position in CutoutModeSelectionListener.
		cutoutSpinner.setSelection(MemoryMonitorService.cutoutModeIndex == MemoryMonitorService.cutoutNeverIndex ? 1 : 0);
		shadowSwitch.setChecked(MemoryMonitorService.useShadow);
		refreshSwitch.setChecked(MemoryMonitorService.refreshOneSecond);
		hideSystemSwitch.setChecked(MemoryMonitorService.hideSystemApps);
		hideDaydreamSwitch.setChecked(MemoryMonitorService.hideDaydream);
		alphaSeekBar.setProgress(MemoryMonitorService.backgroundAlpha);
		tvAlphaLevel.setText(MemoryMonitorService.backgroundAlpha + "/10");
		cbCustomFont.setChecked(MemoryMonitorService.usePredefinedFont);
		// The list and its selection are set before FontItemSelectedListener is attached on the
		// line after next.
		fillFontList();
		updateFontControls();
		fontSelector.setOnItemSelectedListener(new FontItemSelectedListener(this));
		// customSizeSwitch's listener has no guard either, so a change here saves the preferences.
		customSizeSwitch.setChecked(MemoryMonitorService.useCustomSize);
		// The height and width listeners have no guard: a stored height under 18 or width under 80
		// is raised to that minimum here and the overlay is laid out again.
		sizeSeekBar.setProgress(MemoryMonitorService.customHeight);
		lengthSeekBar.setProgress(MemoryMonitorService.customWidth);
		fontSizeSeekBar.setProgress(MemoryMonitorService.customFontSize);
		// The free position row is visible only for corner 99.
		customSizeLayout.setVisibility(MemoryMonitorService.corner == 99 ? View.VISIBLE : View.INVISIBLE);
		memorySwitch.setChecked(MemoryMonitorService.showMemory);
		cpuSwitch.setChecked(MemoryMonitorService.showCpu);
		temperatureSwitch.setChecked(MemoryMonitorService.showCpuTemp);
		celsiusSwitch.setChecked(MemoryMonitorService.useCelsius);
		// The mode is selected before frequencySwitch is set; since that switch's listener ignores
		// this call, the spinner and active-cores switch are enabled here to match
		// showCpuFrequency.
		frequencyModeSpinner.setSelection(MemoryMonitorService.cpuFrequencyIndex);
		activeCoresSwitch.setChecked(MemoryMonitorService.showActiveCoreCount);
		frequencySwitch.setChecked(MemoryMonitorService.showCpuFrequency);
		frequencyModeSpinner.setEnabled(MemoryMonitorService.showCpuFrequency);
		activeCoresSwitch.setEnabled(MemoryMonitorService.showCpuFrequency);
	}

	/** Stores the settings this screen changes under the keys the service reads at start. */
	void savePreferences() {
		// Every field is written on each call, whichever one changed, so one call keeps the whole
		// stored set in step with the service.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putBoolean("indicator", MemoryMonitorService.indicatorOn);
		editor.putInt("corner", MemoryMonitorService.corner);
		editor.putInt("textcolor", MemoryMonitorService.textColorIndex);
		editor.putInt("alpha", MemoryMonitorService.backgroundAlpha);
		editor.putBoolean("bmemview", MemoryMonitorService.showMemView);
		editor.putBoolean("bbigmemview", MemoryMonitorService.bigMemView);
		editor.putString("preferthermalpath", MemoryMonitorService.preferThermalPath);
		editor.putInt("cutoutmodeindex", MemoryMonitorService.cutoutModeIndex);
		editor.putInt("red", MemoryMonitorService.customRed);
		editor.putInt("green", MemoryMonitorService.customGreen);
		editor.putInt("blue", MemoryMonitorService.customBlue);
		editor.putBoolean("usepredefinedfont", MemoryMonitorService.usePredefinedFont);
		editor.putString("customfontname", MemoryMonitorService.customFontName);
		editor.putBoolean("usesize", MemoryMonitorService.useCustomSize);
		editor.putInt("useheight", MemoryMonitorService.customHeight);
		editor.putInt("usewidth", MemoryMonitorService.customWidth);
		editor.putInt("usefontsize", MemoryMonitorService.customFontSize);
		editor.putBoolean("buseshadow", MemoryMonitorService.useShadow);
		editor.putBoolean("refresh1sec", MemoryMonitorService.refreshOneSecond);
		editor.putBoolean("bhidesystemapps", MemoryMonitorService.hideSystemApps);
		editor.putBoolean("bhidedaydream", MemoryMonitorService.hideDaydream);
		editor.putBoolean("memory", MemoryMonitorService.showMemory);
		editor.putBoolean("cpu", MemoryMonitorService.showCpu);
		editor.putBoolean("bcputemp", MemoryMonitorService.showCpuTemp);
		editor.putBoolean("bcpufreqency", MemoryMonitorService.showCpuFrequency);
		editor.putInt("cpufrequencyindex", MemoryMonitorService.cpuFrequencyIndex);
		editor.putBoolean("bshowactivecorecount", MemoryMonitorService.showActiveCoreCount);
		editor.putBoolean("busetempc", MemoryMonitorService.useCelsius);
		// commit writes synchronously on the calling thread and returns when done; the sliders
		// reach this on every step.
		editor.commit();
	}

	/** Yellow (4) and the custom RGB colour (6), kept as the only ticked colour box like styles 1 to 3. */
	private void pickTextColor(CheckBox picked, int index) {
		// Returns while loadControls fills the boxes and while this method itself unticks them, so
		// the setChecked calls below do not re-enter it.
		if (!userInteracted || updatingChecks) return;
		updatingChecks = true;
		for (CheckBox box : new CheckBox[] {cbStyle1, cbStyle2, cbStyle3, cbStyle4, cbStyleCustom}) {
			// Ticks picked and unticks the others; a tap that unticks picked is undone here, so a
			// colour box cannot be cleared by tapping it.
			box.setChecked(box == picked);
		}
		updatingChecks = false;
		// The index is set after the boxes are updated, so applyTextColor and the save both see
		// the new colour.
		MemoryMonitorService.textColorIndex = index;
		MemoryMonitorService.applyTextColor();
		savePreferences();
	}

	/** The large process list option applies only while the notification lists processes. */
	void updateMemViewDetailRow() {
		bigMemViewSwitch.setEnabled(MemoryMonitorService.showMemView);
	}

	/** The built-in faces, then the font files in the external fonts folder and those already copied. */
	void fillFontList() {
		TreeSet<String> files = new TreeSet<>();
		// Looks in the fonts folder of external storage and in the app's files, where
		// startMonitorService copies picked fonts; the TreeSet sorts the names and keeps a font
		// found in both only once.
		for (File dir : new File[] {new File(Environment.getExternalStorageDirectory(), "fonts"), getFilesDir()}) {
			String[] names = dir.list();
			// list() returns null when a folder is missing or cannot be read, which is treated as
			// empty.
			for (String name : names == null ? new String[0] : names) {
				// Only names ending in .ttf or .otf, in any letter case, are listed.
				if (name.toLowerCase().endsWith(".ttf") || name.toLowerCase().endsWith(".otf")) {
					files.add(name);
				}
			}
		}
		ArrayList<String> fonts = new ArrayList<>();
		// The four built-in entries come first, so the font files start at position 4.
		Collections.addAll(fonts, getString(R.string.pick_default_font), "Default Bold", "San Serif", "Serif");
		fonts.addAll(files);
		fontSelector.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, fonts));
		// indexOf gives -1 for a name not in the list and Math.max turns that into entry 0; a
		// saved name that is the third file found is selected at position 6.
		fontSelector.setSelection(Math.max(0, fonts.indexOf(MemoryMonitorService.customFontName)));
	}

	/** The font list is usable only while the custom font is ticked. */
	void updateFontControls() {
		// fontActionView is btnPickFontFile, so the scan button stays enabled either way.
		fontSelector.setEnabled(MemoryMonitorService.usePredefinedFont);
		fontActionView.setEnabled(MemoryMonitorService.usePredefinedFont);
	}

	void showFontPicker() {
		// Opens the spinner's dropdown as if it had been tapped.
		fontSelector.performClick();
	}

	/** Shows the chosen font on the overlay. */
	void reloadFont() {
		// The saved font name is passed as both arguments.
		MemoryMonitorService.applyTypeface(context, MemoryMonitorService.customFontName, MemoryMonitorService.customFontName);
	}

	/**
	 * Runs on ServiceStarterThread: copies a font picked from the external fonts folder into the
	 * app's files, where the service loads it, starts the service and lets the screen enable the
	 * font controls again.
	 */
	void startMonitorService() {
		File source = new File(Environment.getExternalStorageDirectory(), "fonts/" + MemoryMonitorService.customFontName);
		File cached = new File(getFilesDir(), MemoryMonitorService.customFontName);
		// Without the source file nothing happens: the service is not started and the handler gets
		// no message.
		if (!source.exists()) {
			return;
		}
		// A copy already in the app's files is reused as is, whatever the source now holds.
		if (!cached.exists()) {
			try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(cached)) {
				byte[] buffer = new byte[8192];
				// Copies up to 8192 bytes per read until read returns -1.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			} catch (Exception e) {
				// A failed copy is only logged and the steps below still run.
				e.printStackTrace();
			}
		}
		startService(new Intent(context, MemoryMonitorService.class));
		// The empty message lets FontCachedHandler show its toast and, when the service flags
		// allow, enable the font controls on its own thread.
		fontCachedHandler.sendEmptyMessage(0);
	}

	/** Tells how to hide the notification and offers the app info page where it is turned off. */
	void showHideNotificationWarning() {
		DeviceUtils.showTwoButtonDialog(this, getString(R.string.hide_notification_manual), getString(R.string.hide_notification_manual_desc_samsung5),
				getString(R.string.app_info), getString(android.R.string.cancel), new OpenSettingsDialogListener(this), new DismissDialogListener(this));
	}

	/** Lists the thermal zones with their readings; the one picked becomes the temperature source. */
	void showTemperatureZonePicker() {
		// The zones come keyed by path in sorted order, so the dialog's item positions match the
		// paths list.
		TreeMap<String, Long> zones = AppUtil.listThermalZones();
		final ArrayList<String> paths = new ArrayList<>(zones.keySet());
		String[] labels = new String[paths.size()];
		for (int i = 0; i < labels.length; i++) {
			// Each row is the zone's path, a colon and the Long value listed for it.
			labels[i] = paths.get(i) + ": " + zones.get(paths.get(i));
		}
		new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
			// which is the tapped row and indexes paths directly; the path is set before
			// detectThermalSensor runs, and saved after it.
			MemoryMonitorService.preferThermalPath = paths.get(which);
			MemoryMonitorService.detectThermalSensor();
			savePreferences();
		}).setNegativeButton(android.R.string.cancel, new CancelDialogListener(this)).show();
	}

	/**
	 * Only stores the settings; unlike applySettings it does not redraw the overlay or the
	 * notification.
	 */
	void saveSettings() {
		savePreferences();
	}

	/** Stores the settings and redraws the overlay with them. */
	void applySettings() {
		savePreferences();
		// The layout is refreshed before the notification, both from the fields savePreferences
		// has just stored.
		MemoryMonitorService.updateIndicatorLayout(context);
		MemoryMonitorService.updateNotification(context);
	}

	/** Opens another app's store page. */
	void openAppPage(String packageName) {
		openPlayStoreListing(packageName);
	}

	void openPlayStoreListing(String packageName) {
		// Unlike the licence buy button this adds no FLAG_ACTIVITY_NEW_TASK, as it starts from
		// this activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		// If no app handles the market link, the exception is only logged.
		try {
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Other code can read this static to tell whether this screen is in the foreground.
		isResumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isResumed = false;
	}
}
