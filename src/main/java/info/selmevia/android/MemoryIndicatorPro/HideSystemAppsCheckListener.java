/*
 * Copies the toggle's checked state into MemoryMonitorService.hideSystemApps and saves preferences
 * through the activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class HideSystemAppsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;
    
    HideSystemAppsCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MemoryMonitorService.hideSystemApps = isChecked;
        activity.savePreferences();
    }
}
