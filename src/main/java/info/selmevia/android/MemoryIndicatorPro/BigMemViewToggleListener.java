/*
 * Switches the shared bigMemView option from a checkbox. It saves the value, clears
 * lastNotifyTime, refreshes the RAM notification and updates the detail row.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/** Toggles the extra-detail option. Refreshes the notification and the detail row. */
class BigMemViewToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    BigMemViewToggleListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // Returns when the value is unchanged, so setting the box to its current state does no
        // work.
        if (MemoryMonitorService.bigMemView == on) return;

        MemoryMonitorService.bigMemView = on;
        activity.savePreferences();

        // Clears lastMemViewUpdate before the refresh below.
        MemoryMonitorService.lastMemViewUpdate = null;
        MemoryMonitorService.showNotification(false, activity.context);
        activity.updateMemViewDetailRow();
    }
}
