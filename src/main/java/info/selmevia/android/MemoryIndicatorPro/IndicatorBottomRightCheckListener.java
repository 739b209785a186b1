/*
 * Moves the indicator to position 4 when its checkbox is toggled, and keeps that checkbox as the
 * only ticked one. The shared activity flag updatingChecks serves as a re-entry guard. Unticking
 * the other boxes fires their own listeners, and those return at once while the flag is set. After
 * the boxes are settled, the service's static corner value is set, the indicator is moved and the
 * preferences are saved.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

/** Handles the "mode 4" position checkbox. */
class IndicatorBottomRightCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    IndicatorBottomRightCheckListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // Returns while the activity is still setting boxes before userInteracted is set. It also
        // returns when another position listener is already running.
        if (!activity.userInteracted || activity.updatingChecks) return;
        activity.updatingChecks = true;

        if (on) {
            // Each of these calls fires that box's listener, which is stopped by the flag set
            // above.
            activity.cbTopLeft.setChecked(false);
            activity.cbTopRight.setChecked(false);
            activity.cbBottomLeft.setChecked(false);
            activity.cbBottomRight.setChecked(true);
            activity.cbTopCenter.setChecked(false);
            activity.cbBottomCenter.setChecked(false);
            activity.cbTopLeftFree.setChecked(false);
            activity.customSizeLayout.setEnabled(false);
            activity.customSizeLayout.setVisibility(View.INVISIBLE);
        } else {
            // Clicking the ticked box would otherwise leave no position selected. Re-ticking it
            // keeps position 4 chosen, and the steps below still run.
            activity.cbBottomRight.setChecked(true); // Ensure one is always checked
        }
        activity.updatingChecks = false;
        MemoryMonitorService.corner = 4;
        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.savePreferences();
    }
}
