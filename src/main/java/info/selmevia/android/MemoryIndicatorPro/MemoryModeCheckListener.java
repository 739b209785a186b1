/*
 * Makes the fourth mode check box behave like a selected radio button: checking it clears the
 * other four boxes, and unchecking it checks it again. Each handled change then sets the service's
 * indicator mode to 4, refreshes the indicator and applies the activity's settings.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class MemoryModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    MemoryModeCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!activity.setupDone) {
            // ignore changes made before the screen is set up
            return;
        }
        // updatingChecks stays true while this listener changes the boxes, so any call back into
        // it fired by those setChecked calls returns without acting or applying settings again.
        if (!activity.updatingChecks) {
            activity.updatingChecks = true;

            if (isChecked) {
                activity.firstModeCheck.setChecked(false);
                activity.secondModeCheck.setChecked(false);
                activity.thirdModeCheck.setChecked(false);
                activity.fourthModeCheck.setChecked(true);
                activity.extraModeCheck.setChecked(false);
            } else {
                activity.fourthModeCheck.setChecked(true);
            }

            activity.updatingChecks = false;
            MemoryMonitorService.indicatorMode = 4;
            MemoryMonitorService.refreshIndicator();
            activity.applySettings();
        }
    }
}
