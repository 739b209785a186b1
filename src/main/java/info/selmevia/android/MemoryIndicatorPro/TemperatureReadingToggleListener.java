/*
 * Handles the CPU temperature switch. Each accepted change sets the service flag, saves the
 * settings, recomputes the indicator width and restarts the monitor thread. The switch is not
 * allowed to turn off when it is the last display still enabled.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class TemperatureReadingToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MemoryIndicatorActivity activity;

	TemperatureReadingToggleListener(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		// Changes made before the activity sets initialized are ignored.
		if (!activity.initialized)
			return;

		if (isChecked) {
			MemoryMonitorService.showCpuTemp = true;
			activity.saveSettings();
			MemoryMonitorService.updateIndicatorWidth();
			MemoryMonitorService.restartMonitorThread();
		} else {
			// keep the switch on if no other display is enabled
			if (!MemoryMonitorService.showCpu && !MemoryMonitorService.showMemory
					&& !MemoryMonitorService.showCpuFrequency) {
				// Re-checking fires this listener again with isChecked true, so showCpuTemp is
				// saved as on and the thread restarts.
				activity.temperatureSwitch.setChecked(true);
			} else {
				MemoryMonitorService.showCpuTemp = false;
				activity.saveSettings();
				MemoryMonitorService.updateIndicatorWidth();
				MemoryMonitorService.restartMonitorThread();
			}
		}
	}

}
