package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Puts the CPU bar in corner 3 and unticks the other corner boxes.
 */
class BottomRightCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CPULineActivity activity;

	BottomRightCheckListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (!activity.initialized) {
			activity.initialized = true;
			if (checked) {
				activity.topLeftCheckBox.setChecked(false);
				activity.topRightCheckBox.setChecked(false);
				activity.bottomLeftCheckBox.setChecked(false);
				activity.bottomRightCheckBox.setChecked(true);
			} else {
				activity.bottomRightCheckBox.setChecked(true);
			}
			activity.initialized = false;
			MemoryMonitorService.cpuLineCorner = 3;
			MemoryMonitorService.updateCpuLineLayout(activity.context);
			activity.saveSettings();
		}
	}
}
