/*
 * Turns the CPU frequency reading on or off together with its mode spinner and active-cores
 * switch, saving and restarting the monitor thread each time, but never lets it go off while it is
 * the only reading shown.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class FrequencyReadingToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MemoryIndicatorActivity activity;

	FrequencyReadingToggleListener(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {

		// Changes made while loadControls fills the switch are ignored.
		if (!activity.initialized)
			return;

		if (isChecked) {
			MemoryMonitorService.showCpuFrequency = true;
			activity.frequencyModeSpinner.setEnabled(true);
			activity.activeCoresSwitch.setEnabled(true);
			activity.saveSettings();
			MemoryMonitorService.updateIndicatorWidth();
			MemoryMonitorService.restartMonitorThread();

		} else {

			// keep the switch on if no other display is enabled
			if (!MemoryMonitorService.showCpu && !MemoryMonitorService.showCpuTemp
					&& !MemoryMonitorService.showMemory) {
				// Re-ticking calls this listener again with true, which takes the first branch and
				// saves and restarts as a switch-on would.
				activity.frequencySwitch.setChecked(true);
			} else {

				MemoryMonitorService.showCpuFrequency = false;
				activity.frequencyModeSpinner.setEnabled(false);
				activity.activeCoresSwitch.setEnabled(false);

				activity.saveSettings();
				MemoryMonitorService.updateIndicatorWidth();
				MemoryMonitorService.restartMonitorThread();
			}

		}
	}

}
