/*
 * Checkbox handler for corner 3 of the CPU line: ticking it unticks the other three boxes,
 * unticking it ticks it back, then it stores cpuLineCorner 3, saves and lays out the line again.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class BottomRightCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CPULineActivity activity;

BottomRightCheckListener(CPULineActivity activity) {
	this.activity = activity;
}

@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	// The guard drops the nested calls that the setChecked calls below fire while updatingCorners
	// is true.
	if (!activity.updatingCorners) {
		activity.updatingCorners = true;

		if (isChecked) {
			activity.topLeftCheckBox.setChecked(false);
			activity.topRightCheckBox.setChecked(false);
			activity.bottomLeftCheckBox.setChecked(false);
			activity.bottomRightCheckBox.setChecked(true);
		} else {
			activity.bottomRightCheckBox.setChecked(true);
		}

		activity.updatingCorners = false;

		MemoryMonitorService.cpuLineCorner = 3;
		activity.saveSettings();
		MemoryMonitorService.updateCpuLineLayout(activity.context);
	}
}
}
