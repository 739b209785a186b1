/*
 * Stores the CPU line switch in the shared static flag and saves it. It then enables or disables
 * the screen's related controls to match.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/** Toggles the CPU line. Persists, then enables/disables its controls. */
class CpuToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used only to save settings and to switch the controls.
     */
    private final CPULineActivity activity;

    CpuToggleListener(CPULineActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        MemoryMonitorService.showCpuLine = on;
        activity.saveSettings();
        activity.setControlsEnabled(on);
    }
}
