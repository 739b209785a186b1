/*
 * Reacts to a spinner choice by setting MemoryMonitorService.displayMode and saving it, then
 * reloading and refreshing the service, resetting its stats and redrawing the activity with
 * displayValue.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class ModeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MemoryIndicatorActivity activity;

    ModeSpinnerListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Ignore selections fired while the activity is still setting up its views
        if (!activity.settingsLoaded) {
            return;
        }
        // Position 0 picks the default mode, and every other position, such as 1 or 2, picks the
        // alternate mode.
        if (position == 0) {
            MemoryMonitorService.displayMode = MemoryMonitorService.defaultDisplayMode;
        } else {
            MemoryMonitorService.displayMode = MemoryMonitorService.alternateDisplayMode;
        }
        activity.saveSettings();
        MemoryMonitorService.reloadSettings(activity);
        MemoryMonitorService.refreshService(activity.context);
        MemoryMonitorService.resetStats();
        activity.updateDisplay(MemoryMonitorService.displayValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
