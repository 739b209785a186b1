/*
 * Keeps the four corner checkboxes of the CPU line screen exclusive with top-left selected. It
 * then sets the line corner to 0, rebuilds the indicator layout, reapplies the corner radius and
 * saves the settings.
 */
package info.selmevia.android.MemoryIndicatorPro;

class TopLeftCheckListener
  implements android.widget.CompoundButton.OnCheckedChangeListener {
  final CPULineActivity activity;

  TopLeftCheckListener(CPULineActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(android.widget.CompoundButton btn, boolean isChecked) {
    // updatingCorners is a reentry guard: it stays true while the other boxes change, so
    // their listeners skip. Unchecking top-left checks it again.
    if (!activity.updatingCorners) {
      activity.updatingCorners = true;
      if (isChecked) {
        activity.topLeftCheckBox.setChecked(true);
        activity.topRightCheckBox.setChecked(false);
        activity.bottomLeftCheckBox.setChecked(false);
        activity.bottomRightCheckBox.setChecked(false);
      } else {
        activity.topLeftCheckBox.setChecked(true);
      }
      activity.updatingCorners = false;
      MemoryMonitorService.cpuLineCorner = 0;
      MemoryMonitorService.updateCpuLineLayout(activity.context);
      activity.saveSettings();
    }
  }
}
