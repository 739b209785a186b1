package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CpuLineModeListener implements CompoundButton.OnCheckedChangeListener {
	final CPULineActivity activity;

CpuLineModeListener(CPULineActivity activity) {
	this.activity = activity;
}

@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	// setChecked on the sibling buttons re-enters their listeners. This flag makes those nested
	// calls do nothing.
	if (!activity.updatingChecks) {
		activity.updatingChecks = true;

		if (isChecked) {
			activity.lineModeButton0.setChecked(false);
			activity.lineModeButton1.setChecked(false);
			activity.lineModeButton2.setChecked(false);
			activity.lineModeButton3.setChecked(true);
		} else {
			// Unchecking is undone, so one line-mode button always stays checked.
			activity.lineModeButton3.setChecked(true);
		}

		activity.updatingChecks = false;

		MemoryMonitorService.cpuLineMode = 3;
		MemoryMonitorService.saveCpuLineSettings(activity.context);
		activity.updatePreview();
	}
}
}
