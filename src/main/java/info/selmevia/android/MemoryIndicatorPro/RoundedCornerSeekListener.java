/*
 * Each progress value goes straight into MemoryMonitorService.cpuLineRoundCorner, is shown as
 * text, and is applied at once, so the bar updates while dragging.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * The CPU bar corner radius.
 */
class RoundedCornerSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

	RoundedCornerSeekListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		MemoryMonitorService.cpuLineRoundCorner = progress;
		activity.roundedLevelText.setText("" + progress);
		MemoryMonitorService.applyCpuLineCorner();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Settings are written once, when the drag ends, rather than on every progress step.
		activity.saveSettings();
	}
}
