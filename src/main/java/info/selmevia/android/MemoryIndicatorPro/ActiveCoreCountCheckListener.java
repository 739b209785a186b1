/*
 * Checkbox handler that copies the box's state into the service's showActiveCoreCount flag and
 * saves settings; changes fired while activity.initialized is still false are dropped without
 * saving.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class ActiveCoreCountCheckListener implements CompoundButton.OnCheckedChangeListener {

    final MemoryIndicatorActivity activity;

    ActiveCoreCountCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!activity.initialized) {
            return;
        }

        MemoryMonitorService.showActiveCoreCount = isChecked;
        activity.saveSettings();
    }

}
