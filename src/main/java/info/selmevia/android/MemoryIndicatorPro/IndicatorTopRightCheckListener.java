/*
 * Moves the indicator to position 2, the top right, when its checkbox is toggled, and keeps that
 * checkbox as the only ticked one, in the same way as the other position listeners.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

/** Handles the "mode 2" position checkbox. */
class IndicatorTopRightCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    IndicatorTopRightCheckListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        if (!activity.userInteracted || activity.updatingChecks) return;
        activity.updatingChecks = true;

        if (on) {
            activity.cbTopLeft.setChecked(false);
            activity.cbTopRight.setChecked(true);
            activity.cbBottomLeft.setChecked(false);
            activity.cbBottomRight.setChecked(false);
            activity.cbTopCenter.setChecked(false);
            activity.cbBottomCenter.setChecked(false);
            activity.cbTopLeftFree.setChecked(false);
            activity.customSizeLayout.setEnabled(false);
            activity.customSizeLayout.setVisibility(View.INVISIBLE);
        } else {
            activity.cbTopRight.setChecked(true);
        }
        activity.updatingChecks = false;
        MemoryMonitorService.corner = 2;
        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.savePreferences();
    }
}
