/*
 * Follows the CPU-line width bar. Moves at 15% or more update the service width, the bar layout
 * and the label while dragging; the value is saved only when the touch ends.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class WidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CPULineActivity activity;

    WidthSeekListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 15 snap to 15, which calls this listener again with 15 and takes the else
        // branch.
        if (progress < 15) {
            activity.widthSeekBar.setProgress(15);
        } else {
            MemoryMonitorService.cpuLineWidthPercent = progress;
            MemoryMonitorService.updateCpuLineLayout(activity.context);
            activity.widthValueText.setText(progress + "%");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.saveSettings();
    }
}
