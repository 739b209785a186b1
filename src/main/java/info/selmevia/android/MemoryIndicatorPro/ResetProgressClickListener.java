/*
 * Resets all four adjustment bars and the matching MemoryMonitorService values to 0, then saves
 * the settings and redraws the indicator.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ResetProgressClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    ResetProgressClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // reset all adjustment bars and their values
        activity.firstAdjustmentBar.setProgress(0);
        activity.secondAdjustmentBar.setProgress(0);
        activity.thirdAdjustmentBar.setProgress(0);
        activity.fourthAdjustmentBar.setProgress(0);

        // setProgress can fire each bar's own change listener; writing the static values after it
        // makes them 0 regardless of what those listeners stored, before the single save.
        MemoryMonitorService.firstAdjustment = 0;
        MemoryMonitorService.secondAdjustment = 0;
        MemoryMonitorService.thirdAdjustment = 0;
        MemoryMonitorService.fourthAdjustment = 0;
        activity.saveSettings();
        // Called last so the indicator reflects all four zeroed values.
        MemoryMonitorService.updateIndicator(activity.context);
    }

}
