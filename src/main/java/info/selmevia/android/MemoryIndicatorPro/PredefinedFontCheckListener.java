/*
 * Handles the predefined-font checkbox by storing the choice in the shared
 * MemoryMonitorService.usePredefinedFont flag. It then refreshes the activity's font controls,
 * reapplies the typeface, and applies the activity's settings.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class PredefinedFontCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    PredefinedFontCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // While fontCheckBusy is true, any check change that arrives during this block, such
            // as one set off by the calls below, returns without acting.
            if(!activity.fontCheckBusy) {
                activity.fontCheckBusy = true;  // We're busy! KEEP OFF!
                if(isChecked) {
                    MemoryMonitorService.usePredefinedFont = true;
                    activity.fontSelector.setEnabled(true);
                }
                else {
                    MemoryMonitorService.usePredefinedFont = false;
                }
                activity.updateFontControls();

                MemoryMonitorService.applyTypeface(activity.context, MemoryMonitorService.customFontName, MemoryMonitorService.customFontName);
                activity.applySettings();

                activity.fontCheckBusy = false;  // We're done. GO AHEAD!
            }
        }
        catch(Exception e) {
            // An exception from any step is printed and swallowed, so the checkbox keeps its new
            // state.
            e.printStackTrace();
        }
    }
}
