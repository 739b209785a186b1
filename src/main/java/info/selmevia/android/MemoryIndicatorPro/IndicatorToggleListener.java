/*
 * Switches the overlay on or off: the flag is set first, so applySettings saves and redraws with
 * it, and then monitoring is started or stopped.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class IndicatorToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    IndicatorToggleListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
        MemoryMonitorService.indicatorOn = isChecked;

        activity.applySettings();
        MemoryMonitorService.setMonitoring(isChecked, activity.context);
    }
}
