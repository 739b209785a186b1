/*
 * Makes top-right the only checked CPU-line corner, stores corner 1 and lays the bar out again.
 * The updatingCorners flag makes every nested checkbox callback return early.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class TopRightCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CPULineActivity activity;

    TopRightCheckListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!activity.updatingCorners) {
            activity.updatingCorners = true;  // We're busy !!!
            if(isChecked) {
                activity.topLeftCheckBox.setChecked(false);
                activity.topRightCheckBox.setChecked(true);
                activity.bottomLeftCheckBox.setChecked(false);
                activity.bottomRightCheckBox.setChecked(false);
            }
            else {
                // Unchecking the chosen corner just re-checks it, so a tap can't leave no corner
                // selected.
                activity.topRightCheckBox.setChecked(true);
            }
            activity.updatingCorners = false;  // We're done !!!

            // Runs on both branches, so even a re-check saves corner 1 and relayouts.
            MemoryMonitorService.cpuLineCorner = 1;
            activity.saveSettings();

            MemoryMonitorService.updateCpuLineLayout(activity.context);
        }
    }
}
