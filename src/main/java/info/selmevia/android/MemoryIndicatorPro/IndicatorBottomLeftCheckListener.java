/*
 * Makes the bottom-left position checkbox act like a radio button among the seven position
 * checkboxes. Checking it clears the other six and hides and disables the notification row, and
 * unchecking it is undone at once. Either way corner 3 is stored and settings are applied.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

class IndicatorBottomLeftCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    IndicatorBottomLeftCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Events that arrive before userInteracted is set are ignored, so nothing is saved or
        // applied.
        if(!activity.userInteracted)
            return;

        // Guard against re-entry while the other buttons are being updated
        if(!activity.updatingChecks) {
            // Forcing this box back on calls this listener again, and that nested call returns at
            // the flag check instead of repeating the work.
            activity.updatingChecks = true;
            if(isChecked) {
                activity.cbTopLeft.setChecked(false);
                activity.cbTopRight.setChecked(false);
                activity.cbBottomLeft.setChecked(true);
                activity.cbBottomRight.setChecked(false);
                activity.cbTopCenter.setChecked(false);
                activity.cbBottomCenter.setChecked(false);
                activity.cbTopLeftFree.setChecked(false);
                activity.notificationRow.setEnabled(false);
                activity.notificationRow.setVisibility(View.INVISIBLE);
            }
            else {  // unchecked, then force checked!
                activity.cbBottomLeft.setChecked(true);
            }
            activity.updatingChecks = false;

            // Corner 3 is saved whether this event checked or unchecked the button.
            MemoryMonitorService.corner = 3;

            activity.applySettings();
        }
    }


}
