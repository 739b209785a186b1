/*
 * Moves the indicator to the free position, corner 99, when its checkbox is toggled. Of the
 * position handlers shown here, only this one makes the custom size layout visible and enabled.
 * The others hide and disable it. The shared updatingChecks flag stops the other position
 * listeners from acting while this one unticks their boxes. It then stores corner 99, repositions
 * the indicator and saves the preferences.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Handles the "mode 99" position checkbox. Selecting it shows and enables
 * the custom layout; unchecking it checks it again.
 */
class IndicatorTopLeftFreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    IndicatorTopLeftFreeCheckListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // Nothing happens before userInteracted is set, or when another position listener has set
        // the guard flag.
        if (!activity.userInteracted || activity.updatingChecks) return;
        activity.updatingChecks = true;

        if (on) {
            activity.cbTopLeft.setChecked(false);
            activity.cbTopRight.setChecked(false);
            activity.cbBottomLeft.setChecked(false);
            activity.cbBottomRight.setChecked(false);
            activity.cbTopCenter.setChecked(false);
            activity.cbBottomCenter.setChecked(false);
            activity.cbTopLeftFree.setChecked(true);
            // The custom size controls become usable only while this position is chosen.
            activity.customSizeLayout.setEnabled(true);
            activity.customSizeLayout.setVisibility(View.VISIBLE);
        } else {
            // Unticking by hand is undone, and position 99 and its custom layout stay as they
            // were.
            activity.cbTopLeftFree.setChecked(true); // Ensure one is always checked
        }
        activity.updatingChecks = false;
        // 99 is the corner value for the free position. Position updates and saved preferences
        // read it from here.
        MemoryMonitorService.corner = 99;
        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.savePreferences();
    }
}
