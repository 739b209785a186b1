package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * Keeps the CPU high threshold at 20 or more and above the low threshold, then pushes each
 * accepted value to the service and saves it.
 */
class HighValueSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CPULineActivity activity;

    HighValueSeekListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean arg2) {
        // setProgress calls onProgressChanged again, so returning here lets that nested call apply
        // the clamped value 20 just once.
        if (seekBar.getProgress() < 20) {
            seekBar.setProgress(20);
            return;
        }

        // The high threshold must stay above the low threshold
        if (seekBar.getProgress() > MemoryMonitorService.cpuLowPercent) {
            activity.highValueText.setText("<" + seekBar.getProgress() + "%");
            MemoryMonitorService.cpuHighPercent = seekBar.getProgress();
            activity.saveSettings();
        } else {
            // Snaps to one above the low threshold. The nested callback then accepts it, so a low
            // of 30 yields a high of 31.
            seekBar.setProgress(MemoryMonitorService.cpuLowPercent + 1);
        }
    }
}
