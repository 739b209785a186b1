/*
 * Moves the indicator to position 5 when its checkbox is toggled, and keeps that checkbox as the
 * only ticked one. The shared updatingChecks flag blocks the other position listeners while this
 * one unticks their boxes. It also hides and disables the custom size layout. It then stores
 * corner 5 in the service, repositions the indicator and saves the preferences.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

/** Handles the "mode 5" position checkbox. */
class IndicatorTopCenterCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    IndicatorTopCenterCheckListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // Skips changes made before userInteracted is set, and re-entrant calls fired by another
        // position listener's setChecked.
        if (!activity.userInteracted || activity.updatingChecks) return;
        activity.updatingChecks = true;

        if (on) {
            activity.cbTopLeft.setChecked(false);
            activity.cbTopRight.setChecked(false);
            activity.cbBottomLeft.setChecked(false);
            activity.cbBottomRight.setChecked(false);
            // Ticking its own box while the guard is set causes no second pass here.
            activity.cbTopCenter.setChecked(true);
            activity.cbBottomCenter.setChecked(false);
            activity.cbTopLeftFree.setChecked(false);
            activity.customSizeLayout.setEnabled(false);
            activity.customSizeLayout.setVisibility(View.INVISIBLE);
        } else {
            // Re-ticks the box so that unticking it by hand still leaves position 5 selected.
            activity.cbTopCenter.setChecked(true);
        }
        activity.updatingChecks = false;
        MemoryMonitorService.corner = 5;
        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.savePreferences();
    }
}
