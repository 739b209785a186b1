/*
 * Seek bar handler for the red channel of the custom text color. Each change stores the red value
 * in the service, shows it in the label and repaints the preview from all three bars. It then
 * saves preferences and reapplies the color scheme.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class CustomRedSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
  final MemoryIndicatorActivity activity;

  CustomRedSeekListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    MemoryMonitorService.customRed = seekBar.getProgress();
    activity.redValueText.setText(seekBar.getProgress() + "");
    // Alpha is fixed at 255; for example, red 200, green 100 and blue 0 give the opaque color
    // 0xFFC86400.
    activity.colorPreview.setBackgroundColor(
        android.graphics.Color.argb(255,
                                  activity.redSeekBar.getProgress(),
                                  activity.greenSeekBar.getProgress(),
                                  activity.blueSeekBar.getProgress()));
    activity.savePreferences();
    MemoryMonitorService.applyTextColor();
  }

  public void onStartTrackingTouch(SeekBar seekBar) {}

  public void onStopTrackingTouch(SeekBar seekBar) {}
}
