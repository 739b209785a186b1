package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CpuLineCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CPULineActivity activity;

    CpuLineCheckListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!activity.busy) {
            activity.busy = true;  // We're busy !!!
            if(isChecked) {
                activity.lineRadio0.setChecked(false);
                activity.lineRadio1.setChecked(true);
                activity.lineRadio2.setChecked(false);
                activity.lineRadio3.setChecked(false);
            }
            else {
                activity.lineRadio1.setChecked(true);
            }
            activity.busy = false;  // We're done !!!

            // Mode 1 is saved whether the box was checked or unchecked.
            MemoryMonitorService.cpuLineMode = 1;
            MemoryMonitorService.saveCpuLineMode(activity.context);

            activity.applySettings();
        }
    }
}
