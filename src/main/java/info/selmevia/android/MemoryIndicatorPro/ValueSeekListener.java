/*
 * Copies the adjust slider into MemoryMonitorService.adjustValue, shows it in the activity label,
 * saves settings and refreshes the notification on every progress change, whether from the user or
 * from code.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class ValueSeekListener implements SeekBar.OnSeekBarChangeListener {

  final MemoryIndicatorActivity activity;

  ValueSeekListener(MemoryIndicatorActivity activity) {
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
    MemoryMonitorService.adjustValue = seekBar.getProgress();

    activity.adjustValueLabel.setText(seekBar.getProgress() + "");
    // Settings are written on each step of a drag, not only when tracking stops as in the interval
    // slider.
    activity.saveSettings();
    
    MemoryMonitorService.refreshNotification(activity.context);
  }
}
