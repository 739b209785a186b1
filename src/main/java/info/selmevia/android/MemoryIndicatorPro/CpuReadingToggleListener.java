/*
 * Switch handler for the CPU load reading. After setup, ticking turns showCpu on; unticking turns
 * it off only while frequency, temperature or memory is still shown. Each change saves, recomputes
 * the indicator width and restarts the monitor thread.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CpuReadingToggleListener implements CompoundButton.OnCheckedChangeListener {

    final MemoryIndicatorActivity activity;

    CpuReadingToggleListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (!activity.initialized) {
            return;
        }

        if (isChecked == true) {

            MemoryMonitorService.showCpu = true;
            activity.saveSettings();
            MemoryMonitorService.updateIndicatorWidth();
            MemoryMonitorService.restartMonitorThread();

        } else {

            // With all three other readings off, the switch is ticked again instead, so the CPU
            // reading is not turned off as the last one shown.
            if (MemoryMonitorService.showCpuFrequency == false
                    && MemoryMonitorService.showCpuTemp == false
                    && MemoryMonitorService.showMemory == false) {
                // none of these options is on, so the switch is turned back on
                activity.cpuSwitch.setChecked(true);
            } else {
                MemoryMonitorService.showCpu = false;
                activity.saveSettings();
                MemoryMonitorService.updateIndicatorWidth();
                MemoryMonitorService.restartMonitorThread();
            }

        }
    }

}
