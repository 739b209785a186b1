/*
 * Keeps the lower CPU threshold strictly below the upper one while the slider moves. A value above
 * 80 is pulled back to 80. A value below MemoryMonitorService.cpuHighPercent is shown, stored in
 * the shared static cpuLowPercent, applied to the graph and saved. Any other value is pushed back
 * to one below the upper threshold. Each setProgress call here fires onProgressChanged again, so a
 * corrected value passes through the same checks.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

/**
 * Handles changes of the lower CPU threshold slider:
 *   - if value > 80 → clamp to 80
 *   - if value < cpuHighPercent → update cpuLowPercent, apply it and save
 *   - otherwise set the slider just below cpuHighPercent
 */
class LowValueSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final CPULineActivity activity;

    LowValueSeekListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads seekBar.getProgress() rather than the progress argument. Setting 80 re-enters this
        // method with 80, which then takes one of the branches below.
        if (seekBar.getProgress() > 80) {
            seekBar.setProgress(80);
            return;
        }
        // With cpuHighPercent at 60, a slider value of 45 is accepted and shown as ">45%". A value
        // of 60 becomes 59, and the re-entered call then stores and saves 59.
        if (seekBar.getProgress() < MemoryMonitorService.cpuHighPercent) {
            activity.lowValueText.setText(">" + seekBar.getProgress() + "%");
            MemoryMonitorService.cpuLowPercent = seekBar.getProgress();
            // Applies the new cpuLowPercent to the graph before the settings are saved.
            activity.saveSettings();
        } else {
            seekBar.setProgress(MemoryMonitorService.cpuHighPercent - 1);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
