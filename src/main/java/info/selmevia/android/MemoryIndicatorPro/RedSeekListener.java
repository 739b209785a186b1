/*
 * Drives the red channel of the CPU line colour picker. Each progress change stores red in the
 * shared CPULineActivity.pickedRed, shows it, and reapplies the colour for this listener's index
 * with the current green and blue. Settings are saved only when the drag ends.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class RedSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CPULineActivity activity;
    final int index;

    RedSeekListener(CPULineActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CPULineActivity.pickedRed = seekBar.getProgress();
        activity.redValueText.setText(seekBar.getProgress() + "");
        activity.applyPickedColor(index, CPULineActivity.pickedRed, CPULineActivity.pickedGreen, CPULineActivity.pickedBlue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.saveSettings();
    }
}
