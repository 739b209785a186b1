package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Changes are dropped until activity.initialized is set, so the first restore of the checkbox
 * state does not save settings or rebuild indicators.
 */
class MemoryReadingToggleListener implements CompoundButton.OnCheckedChangeListener {

  final MemoryIndicatorActivity activity;

  MemoryReadingToggleListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // ignore changes until the activity marks its listeners as ready
    if (!activity.initialized) {
      return;
    }

    if (isChecked) {
      MemoryMonitorService.showMemory = true;
      activity.saveSettings();
      MemoryMonitorService.updateIndicatorWidth();
      MemoryMonitorService.restartMonitorThread();
    } else {
      // at least one indicator has to stay enabled
      if (!MemoryMonitorService.showCpu && !MemoryMonitorService.showCpuTemp
          && !MemoryMonitorService.showCpuFrequency) {
        activity.memorySwitch.setChecked(true);
        return;
      } else {
        MemoryMonitorService.showMemory = false;
        activity.saveSettings();
        MemoryMonitorService.updateIndicatorWidth();
        MemoryMonitorService.restartMonitorThread();
      }
    }
  }
}
