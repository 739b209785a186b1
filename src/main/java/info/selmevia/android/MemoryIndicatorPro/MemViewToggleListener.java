/*
 * Turns the memory view on or off from a switch. It stores the flag, saves it, refreshes the RAM
 * notification and the detail row, and then registers or unregisters the time-tick updates. There
 * is no userInteracted check, so a setChecked call from code also saves and changes the
 * registration.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Switches the memory view on or off.
 * Persists the new state, refreshes the notification, and starts or stops
 * the matching updates.
 */
class MemViewToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    MemViewToggleListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // The static flag is set before saving so that the save and the later steps see the new
        // value.
        MemoryMonitorService.showMemView = on;
        activity.savePreferences();
        MemoryMonitorService.showNotification(false, activity.context);
        activity.updateMemViewDetailRow();
        // Reads the field just assigned, so this branch follows the same value as on.
        if (MemoryMonitorService.showMemView) {
            MemoryMonitorService.registerTimeTickReceiver();
        } else {
            MemoryMonitorService.unregisterTimeTickReceiver();
        }
    }
}
