/*
 * Reacts to the mode check box by resetting the corner check boxes and the indicator position,
 * then saving preferences through the activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

class IndicatorTopLeftCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;
    
    IndicatorTopLeftCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs only after user interaction. updatingChecks is true while the boxes are being
        // set, so a call made during that time, as the setChecked calls may cause if the boxes
        // share this listener, is ignored.
        if(activity.userInteracted && !activity.updatingChecks) {
            activity.updatingChecks = true;
            if(isChecked) {
                activity.cbTopLeft.setChecked(true);
                activity.cbTopRight.setChecked(false);
                activity.cbBottomLeft.setChecked(false);
                activity.cbBottomRight.setChecked(false);
                activity.cbTopCenter.setChecked(false);
                activity.cbBottomCenter.setChecked(false);
                activity.cbTopLeftFree.setChecked(false);

                activity.notificationRow.setEnabled(false);
                activity.notificationRow.setVisibility(View.INVISIBLE);
            }else {
                activity.cbTopLeft.setChecked(true);
            }
            activity.updatingChecks = false;
            // Sets 1 whether the box was checked or cleared, then moves the indicator and saves.
            MemoryMonitorService.corner = 1;
            MemoryMonitorService.updateIndicatorLayout(activity.context);
            activity.savePreferences();
        }
    }
}
