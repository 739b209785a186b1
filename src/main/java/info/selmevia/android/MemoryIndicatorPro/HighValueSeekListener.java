package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * The load above which the bar takes the high colour; it stays above the low threshold and at least 20.
 */
class HighValueSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

	HighValueSeekListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (seekBar.getProgress() < 20) {
			seekBar.setProgress(20);
			return;
		}
		if (seekBar.getProgress() > MemoryMonitorService.cpuLowPercent) {
			activity.highValueText.setText("<" + seekBar.getProgress() + "%");
			MemoryMonitorService.cpuHighPercent = seekBar.getProgress();
			activity.saveSettings();
		} else {
			seekBar.setProgress(MemoryMonitorService.cpuLowPercent + 1);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
