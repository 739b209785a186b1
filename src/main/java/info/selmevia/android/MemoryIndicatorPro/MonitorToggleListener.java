/*
 * Reacts to the switch by writing its new state to MemoryMonitorService.monitorEnabled. It then
 * pushes the change through the service's apply, update and refresh calls, and finally updates,
 * saves and redraws the activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class MonitorToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    MonitorToggleListener(MemoryIndicatorActivity memoryIndicatorActivity) {
        activity = memoryIndicatorActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Ignores changes until the activity sets initialized, so setting the checked state while
        // views are being restored doesn't start this chain.
        if (!activity.initialized) {
            return;
        }
        MemoryMonitorService.monitorEnabled = isChecked;
        MemoryMonitorService.applySettings(activity);
        MemoryMonitorService.updateService(activity.context);
        MemoryMonitorService.refreshAll();
        activity.updateMonitorViews(isChecked);
        activity.savePreferences();
        activity.updateViews();
    }
}
