/*
 * Keeps the four corner checkboxes exclusive with top-right selected. It then sets the CPU line
 * corner to 1, rebuilds the indicator layout through the service and saves the settings.
 */
package info.selmevia.android.MemoryIndicatorPro;

class CpuMode1CheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  final CPULineActivity activity;

  CpuMode1CheckedListener(CPULineActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(android.widget.CompoundButton buttonView,
                               boolean isChecked) {
    // updatingCorners stays true while the other boxes change, so their listeners skip nested
    // callbacks. Unchecking top-right checks it again.
    if (!activity.updatingCorners) {
      activity.updatingCorners = true;
      if (isChecked) {
        activity.topLeftCheckBox.setChecked(false);
        activity.topRightCheckBox.setChecked(true);
        activity.bottomLeftCheckBox.setChecked(false);
        activity.bottomRightCheckBox.setChecked(false);
      } else {
        activity.topRightCheckBox.setChecked(true);
      }
      activity.updatingCorners = false;
      MemoryMonitorService.cpuLineCorner = 1;
      MemoryMonitorService.updateIndicatorLayout(activity.context);
      activity.saveSettings();
    }
  }
}
