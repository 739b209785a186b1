/*
 * Seek bar handler for the CPU line's alpha: each change relabels the level, stores it in the
 * service's cpuLineAlpha, saves settings and then reapplies the alpha through the service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;

AlphaSeekListener(CPULineActivity activity) {
	this.activity = activity;
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	// Levels 0 to 5 turn the label red, so progress 3 shows a red "3/10"; levels 6 and above use
	// dark gray.
	if (seekBar.getProgress() <= 5) {
		activity.alphaLevelText.setTextColor(Color.RED);
	} else {
		activity.alphaLevelText.setTextColor(Color.parseColor("#FF555555"));    // DARK_GRAY
	}
	activity.alphaLevelText.setText(seekBar.getProgress() + "/10");

	MemoryMonitorService.cpuLineAlpha = seekBar.getProgress();
	activity.saveSettings();
	MemoryMonitorService.applyCpuLineAlpha();
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
}
}
