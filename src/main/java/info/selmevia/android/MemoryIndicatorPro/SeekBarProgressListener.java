/*
 * Progress listener that copies a bar's value into MemoryMonitorService.fourthAdjustment and
 * fourthAdjustmentText, then saves the settings and redraws the indicator on every change.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    final MemoryIndicatorActivity activity;

    SeekBarProgressListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Writes fourthAdjustment whichever bar this listener is attached to. It ignores fromUser,
        // so programmatic changes save too, and a drag from 10 to 20 can save up to ten times.
        MemoryMonitorService.fourthAdjustment = seekBar.getProgress();
        activity.fourthAdjustmentText.setText(seekBar.getProgress() + "");
        activity.saveSettings();
        MemoryMonitorService.updateIndicator(activity.context);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
