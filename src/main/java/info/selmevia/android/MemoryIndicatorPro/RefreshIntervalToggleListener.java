/*
 * Stores the shared refreshEverySec flag from a checkbox and saves it. Changes made before
 * userInteracted is set are ignored.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/** Toggles the refresh option. Ignores changes until the user is interacting. */
class RefreshIntervalToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    RefreshIntervalToggleListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        if (!activity.userInteracted) return;
        // Only the static flag and the saved preference change here; the service is not called.
        MemoryMonitorService.refreshOneSecond = on;
        activity.savePreferences();
    }
}
