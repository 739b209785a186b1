package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * The CPU bar height in dp, at least 1.
 */
class HeightSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

	HeightSeekListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (progress < 1) {
			seekBar.setProgress(1);
			return;
		}
		MemoryMonitorService.cpuLineHeight = progress;
		activity.heightValueText.setText(progress + "dp");
		MemoryMonitorService.updateCpuLineLayout(activity.context);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.saveSettings();
	}
}
