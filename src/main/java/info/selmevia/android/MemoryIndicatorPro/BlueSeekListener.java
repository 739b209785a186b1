/*
 * Seek bar handler for the blue channel: it writes the shared static pickedBlue, which
 * ColorPickerDismissListener also reads, and repaints the colour at index from all three picked
 * channels.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * The blue channel of the colour picker.
 */
class BlueSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CPULineActivity activity;
	final int index;

	BlueSeekListener(CPULineActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		CPULineActivity.pickedBlue = progress;
		activity.blueValueText.setText(progress + "");
		activity.applyPickedColor(index, CPULineActivity.pickedRed, CPULineActivity.pickedGreen, CPULineActivity.pickedBlue);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Settings are saved once, when the drag ends, not on each progress step.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.saveSettings();
	}
}
