/*
 * Keeps the CPU line height at 1 or more, saving and showing each accepted step, and lays the line
 * out again once the drag ends.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class HeightSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

HeightSeekListener(CPULineActivity activity) {
	this.activity = activity;
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	if (progress < 1) {
		// This setProgress(1) calls back here with 1, which takes the else branch, so 0 is never
		// stored.
		activity.heightSeekBar.setProgress(1);
	} else {
		MemoryMonitorService.cpuLineHeight = progress;
		activity.saveSettings();
		activity.heightValueText.setText("" + progress);
	}
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

/**
 * The bar is redrawn only when the drag ends, not on every step.
 */
@Override
public void onStopTrackingTouch(SeekBar seekBar) {
	MemoryMonitorService.updateCpuLineLayout(activity.context);
}
}
