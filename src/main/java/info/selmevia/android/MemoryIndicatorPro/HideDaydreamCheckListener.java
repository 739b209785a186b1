/*
 * Copies the toggle's checked state into MemoryMonitorService.hideDaydream and saves preferences
 * through the activity; nothing else reacts here.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class HideDaydreamCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;
    
    HideDaydreamCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        MemoryMonitorService.hideDaydream = isChecked;
        activity.savePreferences();
    }
}
