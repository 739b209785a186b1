/*
 * Keeps the CPU lower-threshold slider at or below 80 and strictly below
 * MemoryMonitorService.cpuUpperThreshold, pushing each accepted value to the service, the label
 * and the preview.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class CpuThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {

  final CPULineActivity activity;

  CpuThresholdSeekListener(CPULineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStopTrackingTouch(SeekBar arg0) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar arg0) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (seekBar.getProgress() > 80) {
      // setProgress re-enters onProgressChanged with 80, which then goes through the threshold
      // check below.
      seekBar.setProgress(80);
      return;
    }
    // the lower threshold must stay below the upper one
    if (seekBar.getProgress() < MemoryMonitorService.cpuUpperThreshold) {
      activity.lowerThresholdLabel.setText(">" + seekBar.getProgress() + "%");
      MemoryMonitorService.cpuLowerThreshold = seekBar.getProgress();
      MemoryMonitorService.updateCpuThresholds();
      activity.updatePreview();
    } else {
      // Example: with the upper threshold at 60 and a drag to 70, progress becomes 59, the
      // callback fires again and applies ">59%".
      seekBar.setProgress(MemoryMonitorService.cpuUpperThreshold
          - 1);
    }
  }
}
