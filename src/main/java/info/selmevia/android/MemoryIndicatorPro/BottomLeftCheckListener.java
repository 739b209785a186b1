/*
 * Sets cpuLineCorner to 2, lays out the CPU line again and saves, using the activity's
 * updatingCorners flag to stop nested setChecked calls from re-running this logic.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Puts the CPU bar in corner 2 and unticks the other corner boxes.
 */
class BottomLeftCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CPULineActivity activity;

	BottomLeftCheckListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// While updatingCorners is true, corner listeners that check it, as
		// BottomRightCheckListener does, return at once when the calls below change their boxes.
		if (!activity.updatingCorners) {
			activity.updatingCorners = true;
			if (checked) {
				activity.topLeftCheckBox.setChecked(false);
				activity.topRightCheckBox.setChecked(false);
				activity.bottomLeftCheckBox.setChecked(true);
				activity.bottomRightCheckBox.setChecked(false);
			} else {
				// Unticking this box ticks it back, so a tap cannot clear it.
				activity.bottomLeftCheckBox.setChecked(true);
			}
			activity.updatingCorners = false;
			MemoryMonitorService.cpuLineCorner = 2;
			MemoryMonitorService.updateCpuLineLayout(activity.context);
			activity.saveSettings();
		}
	}
}
