/*
 * Toggles the CPU line option: stores the checked state in MemoryMonitorService's static flag,
 * then asks the activity to refresh its views and reapply the current cpuLineValue.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CPULineCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CPULineActivity activity;

    CPULineCheckListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Written before updateUi so the refreshed views read the new state.
        MemoryMonitorService.cpuLineOptionEnabled = isChecked;
        activity.updateUi();
        activity.applyLineValue(MemoryMonitorService.cpuLineValue);
    }

}
