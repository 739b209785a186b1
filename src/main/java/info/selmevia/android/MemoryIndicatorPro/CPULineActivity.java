/*
 * Settings screen for the CPU line whose state lives in static fields of MemoryMonitorService.
 * onCreate registers the activity with App, then initLayout finds every widget and attaches its
 * listener. loadSettings then reads preferences into those statics and mirrors them into the
 * widgets. saveSettings writes the same statics back under the same keys. The RGB color dialog
 * from showColorPicker keeps its widgets in instance fields and its starting channels in static
 * fields. Its seek-bar listeners push changes through applyPickedColor, which turns the channels
 * into a "#rrggbb" string.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class CPULineActivity extends AppCompatActivity {

    /**
     * Assigned only in loadSettings and saveSettings. The get*Pref helpers use it without a null
     * check, so they can only run after loadSettings has set it.
     */
    private SharedPreferences prefs;

    boolean updatingCorners = false;

    /**
     * The activity itself, handed to AppUtil.registerContext in onCreate.
     */
    Context context = this;
    private ToggleButton cpuLineToggle;
    CheckBox topLeftCheckBox;
    CheckBox topRightCheckBox;
    CheckBox bottomLeftCheckBox;
    CheckBox bottomRightCheckBox;
    Button normalColorButton;
    Button lowColorButton;
    Button highColorButton;

    /**
     * setContentView must come first because each init method calls findViewById against this
     * layout. Every widget field used later by loadSettings and setControlsEnabled is assigned
     * here, so this must run before either of them.
     */
    private void initLayout() {
        setContentView(R.layout.cpu_line);
        WindowInsetsHelper.setupEdgeToEdge(this);

        initCpuLineToggle();
        initColorButtons();
        initCornerCheckBoxes();
        initSizeControls();
        initAlphaControls();
        initRoundedCornerControls();
        initHighLowControls();
        initEmpty();
    }

    private void initAlphaControls()
    {
        alphaSeekBar = findViewById(R.id.seekbarTextAlpha);
        alphaLevelText = findViewById(R.id.tvTextAlphaLevel);
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
    }

    private void initCpuLineToggle() {
        cpuLineToggle = findViewById(R.id.toggleCPULine);
        cpuLineToggle.setOnCheckedChangeListener(new CpuLineToggleListener(this));
    }

    /**
     * Each color button gets a listener built with this activity. The rainbow toggle is wired here
     * as well, and its state later decides in setControlsEnabled whether the threshold bars may be
     * used.
     */
    private void initColorButtons() {
        lowColorButton = findViewById(R.id.btnPickColorCpuLow);
        lowColorButton.setOnClickListener(new LowColorClickListener(this));

        normalColorButton = findViewById(R.id.btnPickColorCpuNormal);
        normalColorButton.setOnClickListener(new NormalColorClickListener(this));

        highColorButton = findViewById(R.id.btnPickColorCpuHigh);
        highColorButton.setOnClickListener(new HighColorClickListener(this));

        rainbowToggle = findViewById(R.id.toggleRainbow);
        rainbowToggle.setOnCheckedChangeListener(new RainbowToggleListener(this));
    }

    /**
     * The high and low percent thresholds. setControlsEnabled turns both bars off whenever the
     * rainbow line color is on.
     */
    private void initHighLowControls()
    {
        highValueSeekBar = findViewById(R.id.seekbarHighValue);
        highValueText = findViewById(R.id.tvHighValue);

        highValueSeekBar.setOnSeekBarChangeListener(new HighValueSeekListener(this));

        lowValueSeekBar = findViewById(R.id.seekbarLowValue);
        lowValueText = findViewById(R.id.tvLowValue);

        lowValueSeekBar.setOnSeekBarChangeListener(new LowValueSeekListener(this));
    }

    private void initEmpty()
    {
    }

    /**
     * Each corner box has its own listener. loadSettings checks exactly one of them, chosen from
     * cpuLineCornerIndex.
     */
    private void initCornerCheckBoxes() {
        topLeftCheckBox = findViewById(R.id.cbCpuLineTopLeft);
        topRightCheckBox = findViewById(R.id.cbCpuLineTopRight);
        bottomLeftCheckBox = findViewById(R.id.cbCpuLineBottomLeft);
        bottomRightCheckBox = findViewById(R.id.cbCpuLineBottomRight);

        topLeftCheckBox.setOnCheckedChangeListener(new TopLeftCheckListener(this));
        topRightCheckBox.setOnCheckedChangeListener(new TopRightCheckListener(this));
        bottomLeftCheckBox.setOnCheckedChangeListener(new BottomLeftCheckListener(this));
        bottomRightCheckBox.setOnCheckedChangeListener(new BottomRightCheckListener(this));
    }

    private void initRoundedCornerControls() {
        roundedCornerSeekBar = findViewById(R.id.seekbarRoundedCorner);
        roundedLevelText = findViewById(R.id.tvRoundedLevel);

        roundedCornerSeekBar.setOnSeekBarChangeListener(new RoundedCornerSeekListener(this));
    }

    private void initSizeControls() {
        heightSeekBar = findViewById(R.id.seekbarHeight);
        widthSeekBar = findViewById(R.id.seekbarWidth);
        heightValueText = findViewById(R.id.lblCustomHeightValue);
        widthValueText = findViewById(R.id.lblCustomWidthValue);

        heightSeekBar.setOnSeekBarChangeListener(new HeightSeekListener(this));
        widthSeekBar.setOnSeekBarChangeListener(new WidthSeekListener(this));
    }

    /**
     * Returns the stored value, or the default when the key is missing. If reading throws (for
     * example a ClassCastException because the key holds a non-boolean), the key is overwritten
     * with the default through a synchronous commit and the default is returned.
     */
    private boolean getBooleanPref(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception e) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, defaultValue);
            editor.commit();
            return defaultValue;
        }
    }

    /**
     * Same recovery as getBooleanPref: if "cpulineheight" held a string, getInt would throw and
     * the key would be replaced by the current static value.
     */
    private int getIntPref(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, defaultValue);
            editor.commit();
            return defaultValue;
        }
    }

    /**
     * Same recovery for string keys. The result feeds Color.parseColor in loadSettings, so a
     * stored value must still be a parsable color.
     */
    private String getStringPref(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, defaultValue);
            editor.commit();
            return defaultValue;
        }
    }

    /**
     * Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
     */
    private void setupActionBar() {
        AppUtil.setActionBarColor(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just closes the screen; nothing is saved on this path.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters: the activity is registered with App and AppUtil first, initLayout creates the
     * widgets, and only then does loadSettings fill them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplicationContext()).setCpuLineActivity(this);

        AppUtil.registerContext(context);
        AppUtil.setNavigationBarBlack(this);

        initLayout();
        setupActionBar();
        loadSettings();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reads every CPU-line key into MemoryMonitorService and then reflects the values in the
     * widgets, finishing by enabling or disabling the controls.
     */
    private void loadSettings() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Each current static value serves as the default, so a missing key leaves that static
        // unchanged.
        MemoryMonitorService.showCpuLine = getBooleanPref("bcpuline", MemoryMonitorService.showCpuLine);
        MemoryMonitorService.cpuLineCorner = getIntPref("cpulinecornerindex", MemoryMonitorService.cpuLineCorner);
        MemoryMonitorService.cpuLineAlpha = getIntPref("cpulinealphaindex", MemoryMonitorService.cpuLineAlpha);
        MemoryMonitorService.cpuLineWidthPercent = getIntPref("cpulinewidthindex", MemoryMonitorService.cpuLineWidthPercent);
        MemoryMonitorService.cpuLineHeight = getIntPref("cpulineheight", MemoryMonitorService.cpuLineHeight);

        MemoryMonitorService.cpuNormalColor = getStringPref("cpunormalcolor", MemoryMonitorService.cpuNormalColor);
        MemoryMonitorService.cpuHighColor = getStringPref("cpuhighcolor", MemoryMonitorService.cpuHighColor);
        MemoryMonitorService.cpuLowColor = getStringPref("cpulowcolor", MemoryMonitorService.cpuLowColor);

        MemoryMonitorService.cpuHighPercent = getIntPref("cpuhighpercentint", MemoryMonitorService.cpuHighPercent);
        MemoryMonitorService.cpuLowPercent = getIntPref("cpulowpercentint", MemoryMonitorService.cpuLowPercent);
        MemoryMonitorService.rainbowLineColor = getBooleanPref("brainbowlinecolor", MemoryMonitorService.rainbowLineColor);
        MemoryMonitorService.cpuLineRoundCorner = getIntPref("cpulineroundcornerindex", MemoryMonitorService.cpuLineRoundCorner);

        // The listeners were already attached by initLayout, so these setChecked and setProgress
        // calls can fire them whenever the state actually changes.
        cpuLineToggle.setChecked(MemoryMonitorService.showCpuLine);
        rainbowToggle.setChecked(MemoryMonitorService.rainbowLineColor);
        // Color.parseColor throws IllegalArgumentException on a malformed string, which this
        // method does not catch.
        lowColor = Color.parseColor(MemoryMonitorService.cpuLowColor);
        normalColor = Color.parseColor(MemoryMonitorService.cpuNormalColor);
        highColor = Color.parseColor(MemoryMonitorService.cpuHighColor);

        // Only one box is checked. Any index outside 0 to 3 falls back to top-left, but
        // cpuLineCornerIndex itself is not changed here.
        switch (MemoryMonitorService.cpuLineCorner) {
            case 0:
                topLeftCheckBox.setChecked(true);
                break;
            case 1:
                topRightCheckBox.setChecked(true);
                break;
            case 2:
                bottomLeftCheckBox.setChecked(true);
                break;
            case 3:
                bottomRightCheckBox.setChecked(true);
                break;

            default:
                topLeftCheckBox.setChecked(true);
                break;
        }

        lowColorButton.setBackgroundColor(lowColor);
        normalColorButton.setBackgroundColor(normalColor);
        highColorButton.setBackgroundColor(highColor);

        // The label reads from getProgress after the bar has clamped the value to its range. For
        // example, 3 gives red "3/10" and 7 gives gray "7/10".
        alphaSeekBar.setProgress(MemoryMonitorService.cpuLineAlpha);
        alphaLevelText.setText(MemoryMonitorService.cpuLineAlpha + "/10");

        if (alphaSeekBar.getProgress() <= 5) {
            alphaLevelText.setTextColor(Color.RED);
        } else {
            alphaLevelText.setTextColor(Color.parseColor("#FF555555"));
        }

        roundedCornerSeekBar.setProgress(MemoryMonitorService.cpuLineRoundCorner);
        roundedLevelText.setText("" + MemoryMonitorService.cpuLineRoundCorner);

        // Labels show the thresholds as bounds: a high of 80 reads ">80%" and a low of 20 reads
        // "<20%".
        highValueSeekBar.setProgress(MemoryMonitorService.cpuHighPercent);
        highValueText.setText(">" + MemoryMonitorService.cpuHighPercent + "%");

        lowValueSeekBar.setProgress(MemoryMonitorService.cpuLowPercent);
        lowValueText.setText("<" + MemoryMonitorService.cpuLowPercent + "%");

        heightSeekBar.setProgress(MemoryMonitorService.cpuLineHeight);
        widthSeekBar.setProgress(MemoryMonitorService.cpuLineWidthPercent);

        setControlsEnabled(MemoryMonitorService.showCpuLine);
    }

    /**
     * Called while the color dialog is open. It only updates the matching static color string;
     * persistence happens later in saveSettings.
     */
    final void applyPickedColor(int type, int r, int g, int b) {
        // The preview is painted from the dialog's three seek bars, not from r, g and b, so it
        // follows the bars' current positions.
        previewView.setBackgroundColor(Color.argb(255, redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));

        // #rrggbb
        String resultHexColor = String.format("#%02x%02x%02x", r, g, b);

        // 0 selects the low color, 1 the normal color, and any other value the high color.
        // showColorPicker uses the same mapping.
        if (type == 0) {
            MemoryMonitorService.cpuLowColor = resultHexColor;
        } else if (type == 1) {
            MemoryMonitorService.cpuNormalColor = resultHexColor;
        } else {
            MemoryMonitorService.cpuHighColor = resultHexColor;
        }
    }

    /**
     * Enables or disables every setting control together; the toggle that calls this is not
     * included.
     */
    final void setControlsEnabled(boolean isEnabled) {
        normalColorButton.setEnabled(isEnabled);
        lowColorButton.setEnabled(isEnabled);
        highColorButton.setEnabled(isEnabled);

        topLeftCheckBox.setEnabled(isEnabled);
        topRightCheckBox.setEnabled(isEnabled);
        bottomLeftCheckBox.setEnabled(isEnabled);
        bottomRightCheckBox.setEnabled(isEnabled);

        heightSeekBar.setEnabled(isEnabled);
        widthSeekBar.setEnabled(isEnabled);

        alphaSeekBar.setEnabled(isEnabled);
        rainbowToggle.setEnabled(isEnabled);
        roundedCornerSeekBar.setEnabled(isEnabled);

        highValueSeekBar.setEnabled(isEnabled);
        lowValueSeekBar.setEnabled(isEnabled);

        // Rainbow mode overrides isEnabled for the threshold bars, so they stay disabled even when
        // the line is on.
        if(MemoryMonitorService.rainbowLineColor == true) {
            highValueSeekBar.setEnabled(false);
            lowValueSeekBar.setEnabled(false);
        }

        // Label color depends only on rainbow mode: light gray when rainbow is on, dark gray when
        // it is off, whatever isEnabled is.
        if(MemoryMonitorService.rainbowLineColor) {
            highValueText.setTextColor(Color.parseColor("#FFCCCCCC"));
            lowValueText.setTextColor(Color.parseColor("#FFCCCCCC"));
        } else {
            highValueText.setTextColor(Color.parseColor("#FF555555"));
            lowValueText.setTextColor(Color.parseColor("#FF555555"));
        }
    }

    /**
     * Writes every static read by loadSettings back under the same keys, so both methods must be
     * changed together.
     */
    final void saveSettings() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("bcpuline", MemoryMonitorService.showCpuLine);

        editor.putInt("cpulinecornerindex", MemoryMonitorService.cpuLineCorner);
        editor.putInt("cpulinealphaindex", MemoryMonitorService.cpuLineAlpha);
        editor.putInt("cpulinewidthindex", MemoryMonitorService.cpuLineWidthPercent);
        editor.putInt("cpulineheight", MemoryMonitorService.cpuLineHeight);

        editor.putString("cpunormalcolor", MemoryMonitorService.cpuNormalColor);
        editor.putString("cpuhighcolor", MemoryMonitorService.cpuHighColor);
        editor.putString("cpulowcolor", MemoryMonitorService.cpuLowColor);

        editor.putInt("cpuhighpercentint", MemoryMonitorService.cpuHighPercent);
        editor.putInt("cpulowpercentint", MemoryMonitorService.cpuLowPercent);
        editor.putBoolean("brainbowlinecolor", MemoryMonitorService.rainbowLineColor);
        editor.putInt("cpulineroundcornerindex", MemoryMonitorService.cpuLineRoundCorner);

        // commit is synchronous, so the values are on disk when this returns.
        editor.commit();
    }

    /**
     * buttonId picks the color with the same 0/1/other mapping as applyPickedColor. The dialog's
     * widgets are stored in fields so that listeners and applyPickedColor can reach them.
     */
    public void showColorPicker(final Button targetButton, int buttonId) {
        String cpuColor = "";

        if (buttonId == 0) {
            cpuColor = MemoryMonitorService.cpuLowColor;
        } else if (buttonId == 1) {
            cpuColor = MemoryMonitorService.cpuNormalColor;
        } else {
            cpuColor = MemoryMonitorService.cpuHighColor;
        }

        // Expects the "#rrggbb" layout that applyPickedColor produces. For example, "#ff8000"
        // parses to 255, 128 and 0.
        pickedRed = Integer.valueOf(cpuColor.substring(1, 3), 16);
        pickedGreen = Integer.valueOf(cpuColor.substring(3, 5), 16);
        pickedBlue = Integer.valueOf(cpuColor.substring(5, 7), 16);

        final Dialog dialog = createDialog(this);
        dialog.setContentView(R.layout.color_picker);
        dialog.setTitle(R.string.pick_color);
        dialog.setCancelable(true);

        okButton = dialog.findViewById(R.id.btnOK);
        previewView = dialog.findViewById(R.id.tvPreviewColor);

        redSeekBar = dialog.findViewById(R.id.seekbarRed);
        greenSeekBar = dialog.findViewById(R.id.seekbarGreen);
        blueSeekBar = dialog.findViewById(R.id.seekbarBlue);

        redValueText = dialog.findViewById(R.id.lblRedValue);
        greenValueText = dialog.findViewById(R.id.lblGreenValue);
        blueValueText = dialog.findViewById(R.id.lblBlueValue);

        // The bars are positioned before their listeners are attached, so this initial placement
        // does not reach the new listeners.
        redSeekBar.setProgress(pickedRed);
        greenSeekBar.setProgress(pickedGreen);
        blueSeekBar.setProgress(pickedBlue);

        previewView.setBackgroundColor(Color.argb(255, redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));

        redValueText.setText("" + pickedRed);
        greenValueText.setText("" + pickedGreen);
        blueValueText.setText("" + pickedBlue);

        // The target button is made visible and painted with the starting color.
        targetButton.setVisibility(View.VISIBLE);
        targetButton.setBackgroundColor(Color.argb(255, pickedRed, pickedGreen, pickedBlue));

        // Each channel listener receives buttonId so it can tell which of the three colors it is
        // editing.
        redSeekBar.setOnSeekBarChangeListener(new RedSeekListener(this, buttonId));
        greenSeekBar.setOnSeekBarChangeListener(new GreenSeekListener(this, buttonId));
        blueSeekBar.setOnSeekBarChangeListener(new BlueSeekListener(this, buttonId));
        okButton.setOnClickListener(new DismissAndShowClickListener(this, dialog, targetButton));
        // The dismiss listener gets the target button, so closing the dialog without OK still
        // reaches code that knows the button.
        dialog.setOnDismissListener(new ColorPickerDismissListener(this, targetButton));

        dialog.show();
    }

    private Dialog createDialog(Context thisContext) {
        return new Dialog(thisContext, R.style.dialog_theme);
    }

    /**
     * Static, so these starting channel values are shared by every instance. They are overwritten
     * on each showColorPicker call.
     */
    static int pickedRed;
    static int pickedGreen;
    static int pickedBlue;

    /**
     * The dialog widget fields are reassigned on every showColorPicker call and refer to the most
     * recently built dialog.
     */
    private Button okButton;
    private TextView previewView;

    private SeekBar redSeekBar;
    private SeekBar greenSeekBar;
    private SeekBar blueSeekBar;

    TextView redValueText;
    TextView greenValueText;
    TextView blueValueText;

    /**
     * Parsed ARGB ints, set in loadSettings and used there to paint the three color buttons.
     */
    private int lowColor;
    private int normalColor;
    private int highColor;

    private SeekBar highValueSeekBar;

    private SeekBar lowValueSeekBar;
    TextView highValueText;

    TextView lowValueText;
    SeekBar widthSeekBar;

    SeekBar heightSeekBar;
    TextView widthValueText;

    TextView heightValueText;
    private SeekBar alphaSeekBar;

    TextView alphaLevelText;
    private ToggleButton rainbowToggle;

    TextView roundedLevelText;
    private SeekBar roundedCornerSeekBar;
}
