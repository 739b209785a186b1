/*
 * Reacts to the CPU line switch by storing its state in the shared MemoryMonitorService flag,
 * saving settings, refreshing visibility, then enabling or disabling the activity's dependent
 * controls.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CpuLineToggleListener implements CompoundButton.OnCheckedChangeListener {

  final CPULineActivity activity;

  CpuLineToggleListener(CPULineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    MemoryMonitorService.showCpuLine = isChecked;
    activity.saveSettings();
    MemoryMonitorService.updateVisibility();
    activity.setControlsEnabled(isChecked);
  }
}
