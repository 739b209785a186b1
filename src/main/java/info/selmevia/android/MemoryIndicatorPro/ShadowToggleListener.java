/*
 * Sets the shared shadowEnabled flag from a checkbox, saves it, and asks the service to redraw its
 * text alpha and shadow.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/** Toggles the text-shadow flag. Ignores changes until the user is interacting with the screen. */
class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    ShadowToggleListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        if (!activity.userInteracted) return;   // ignore programmatic sets during init

        MemoryMonitorService.useShadow = on;
        activity.savePreferences();

        // Runs after the save, so the redrawn text matches the stored setting.
        MemoryMonitorService.applyAlpha();
    }
}
