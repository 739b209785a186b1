/*
 * Switch handler that stores the rainbow-line choice in the service's static field and saves the
 * settings. It then enables or disables the controls according to whether the CPU line is on.
 */
package info.selmevia.android.MemoryIndicatorPro;

class RainbowToggleListener
  implements android.widget.CompoundButton.OnCheckedChangeListener
{
  final CPULineActivity activity;

  RainbowToggleListener(CPULineActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(android.widget.CompoundButton rainbowSwitch, boolean value) {
    MemoryMonitorService.rainbowLineColor = value;
    activity.saveSettings();
    activity.setControlsEnabled(MemoryMonitorService.showCpuLine);
  }
}
