package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Changes are dropped until activity.listenersReady is set, so the first restore of the checkbox
 * state does not save settings or rebuild indicators.
 */
class MonitorToggleListener2 implements CompoundButton.OnCheckedChangeListener {

  final MemoryIndicatorActivity activity;

  MonitorToggleListener2(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // ignore changes until the activity marks its listeners as ready
    if (!activity.listenersReady) {
      return;
    }

    if (isChecked) {
      MemoryMonitorService.primaryIndicatorEnabled = true;
      activity.saveSettings();
      MemoryMonitorService.rebuildIndicators();
      MemoryMonitorService.updateIndicators(false, activity.context);
    } else {
      // at least one indicator has to stay enabled
      if (!MemoryMonitorService.secondaryIndicatorEnabled && !MemoryMonitorService.tertiaryIndicatorEnabled
          && !MemoryMonitorService.extraIndicatorEnabled) {
        activity.primaryIndicatorCheckBox.setChecked(true);
        return;
      } else {
        MemoryMonitorService.primaryIndicatorEnabled = false;
        activity.saveSettings();
        MemoryMonitorService.rebuildIndicators();
        MemoryMonitorService.updateIndicators(false, activity.context);
      }
    }
  }
}
