/*
 * Handles the first of four mode buttons: it checks that button, clears the other three, then
 * selects mode 0, saves the CPU line settings and refreshes both the line and the activity views.
 * The activity's updatingChecks flag stops the setChecked calls from re-entering this handler.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CPULineModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CPULineActivity activity;

    CPULineModeCheckListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // setChecked fires change listeners again when a state changes; while updatingChecks is
        // true this handler does nothing, so nested callbacks neither recurse nor save.
        if (activity.updatingChecks == false) {
            // indicate processing
            activity.updatingChecks = true;

            if (isChecked == true) {
                activity.firstModeButton.setChecked(true);
                activity.secondModeButton.setChecked(false);
                activity.thirdModeButton.setChecked(false);
                activity.fourthModeButton.setChecked(false);
            } else {
                // Unchecking the first button re-checks it, so the user cannot turn it off from
                // here.
                activity.firstModeButton.setChecked(true);
            }

            // set back processed case
            activity.updatingChecks = false;

            // Reached from both branches, so the stored mode is 0 whether the callback came from a
            // check or an uncheck.
            MemoryMonitorService.cpuLineMode = 0;
            MemoryMonitorService.saveCpuLineSettings(activity.context);
            MemoryMonitorService.refreshCpuLine();
            activity.updateUi();
        }
    }

}
