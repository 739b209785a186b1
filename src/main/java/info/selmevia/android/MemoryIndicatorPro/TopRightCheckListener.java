package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Puts the CPU bar in corner 1 and unticks the other corner boxes.
 */
class TopRightCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CPULineActivity activity;

	TopRightCheckListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (!activity.initialized) {
			activity.initialized = true;
			if (checked) {
				activity.topLeftCheckBox.setChecked(false);
				activity.topRightCheckBox.setChecked(true);
				activity.bottomLeftCheckBox.setChecked(false);
				activity.bottomRightCheckBox.setChecked(false);
			} else {
				activity.topRightCheckBox.setChecked(true);
			}
			activity.initialized = false;
			MemoryMonitorService.cpuLineCorner = 1;
			MemoryMonitorService.updateCpuLineLayout(activity.context);
			activity.saveSettings();
		}
	}
}
