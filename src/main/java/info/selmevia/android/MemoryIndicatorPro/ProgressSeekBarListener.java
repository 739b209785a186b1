package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

ProgressSeekBarListener(CPULineActivity activity) {
	this.activity = activity;
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	// Progress 0 is pushed back to 1. That setProgress call re-enters here with 1, which is then
	// saved.
	if (progress < 1) {
		activity.stepSeekBar.setProgress(1);
	} else {
		MemoryMonitorService.cpuLineStep = progress;
		MemoryMonitorService.saveCpuLineSettings(activity.context);
		activity.stepValueText.setText("" + progress);
	}
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

/**
 * The preview refreshes only when the drag ends, not on every step.
 */
@Override
public void onStopTrackingTouch(SeekBar seekBar) {
	activity.updatePreview();
}
}
