package info.selmevia.android.MemoryIndicatorPro;

import android.graphics.Color;
import android.widget.SeekBar;

class CpuLimitSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

CpuLimitSeekBarListener(CPULineActivity activity) {
	this.activity = activity;
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	// A limit of 5 or less shows in red. For example, progress 4 reads "4/10" in red.
	if (seekBar.getProgress() <= 5) {
		activity.cpuLimitText.setTextColor(Color.RED);
	} else {
		activity.cpuLimitText.setTextColor(Color.parseColor("#FF555555"));    // DARK_GRAY
	}
	activity.cpuLimitText.setText(seekBar.getProgress() + "/10");

	// Saved on every change, including progress set from code.
	MemoryMonitorService.cpuLimit = seekBar.getProgress();
	MemoryMonitorService.saveCpuLimit();
	activity.updatePreview();
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
}
}
