package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * The CPU bar width in percent of the screen, at least 5.
 */
class WidthSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

	WidthSeekListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (progress < 5) {
			seekBar.setProgress(5);
			return;
		}
		MemoryMonitorService.cpuLineWidthPercent = progress;
		activity.widthValueText.setText(progress + "%");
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
