/*
 * Applies the interval slider live to MemoryMonitorService, its notification and its timer, with a
 * minimum of 5, but saves settings only when the user lifts their finger.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class IntervalSeekListener implements SeekBar.OnSeekBarChangeListener {

  final MemoryIndicatorActivity activity;

  IntervalSeekListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStopTrackingTouch(SeekBar arg0) {
    activity.saveSettings();
  }

  @Override
  public void onStartTrackingTouch(SeekBar arg0) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress,
      boolean fromUser) {
    if (progress < 5) {
      // A value under 5 is raised to 5; setProgress fires this callback again, which then applies
      // 5 through the else branch.
      activity.intervalSeekBar.setProgress(5);
    } else {
      MemoryMonitorService.updateInterval = progress;
      MemoryMonitorService.applyUpdateInterval(activity);
      MemoryMonitorService.refreshNotification(activity.context);
      MemoryMonitorService.restartUpdateTimer();
      activity.intervalLabel.setText("" + progress);
    }
  }
}
