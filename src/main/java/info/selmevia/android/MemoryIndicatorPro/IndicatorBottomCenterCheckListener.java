/*
 * Moves the indicator to position 6 when its checkbox is toggled, and keeps that checkbox as the
 * only ticked one. The shared updatingChecks flag makes the other position listeners return
 * early while this one changes their boxes. It also hides and disables the custom size layout. It
 * then stores corner 6 in the service, repositions the indicator and saves the preferences.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

/** Handles the "mode 6" position checkbox. */
class IndicatorBottomCenterCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    IndicatorBottomCenterCheckListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // Returns during start-up, before userInteracted, and for nested calls raised by another
        // position listener.
        if (!activity.userInteracted || activity.updatingChecks) return;
        activity.updatingChecks = true;

        if (on) {
            activity.cbTopLeft.setChecked(false);
            activity.cbTopRight.setChecked(false);
            activity.cbBottomLeft.setChecked(false);
            activity.cbBottomRight.setChecked(false);
            activity.cbTopCenter.setChecked(false);
            // Runs while the guard is set, so ticking this box again does not start a second pass.
            activity.cbBottomCenter.setChecked(true);
            activity.cbTopLeftFree.setChecked(false);
            activity.customSizeLayout.setEnabled(false);
            activity.customSizeLayout.setVisibility(View.INVISIBLE);
        } else {
            // Keeps position 6 selected when the user unticks the box, and the steps below still
            // run.
            activity.cbBottomCenter.setChecked(true);
        }
        activity.updatingChecks = false;
        MemoryMonitorService.corner = 6;
        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.savePreferences();
    }
}
