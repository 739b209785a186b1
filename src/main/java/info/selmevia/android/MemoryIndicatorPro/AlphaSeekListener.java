package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * The CPU bar transparency, 0 to 10.
 */
class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

	AlphaSeekListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		MemoryMonitorService.cpuLineAlpha = progress;
		activity.alphaLevelText.setText(progress + "/10");
		MemoryMonitorService.applyCpuLineAlpha();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.saveSettings();
	}
}
