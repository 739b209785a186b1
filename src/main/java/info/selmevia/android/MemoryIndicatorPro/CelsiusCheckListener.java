package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Switch listener that turns monitoring on or off and saves the new state.
 */
class CelsiusCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    CelsiusCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignore changes fired while the activity is still setting up its views
        if (!activity.initialized) {
            return;
        }
        // The static field is updated before saving, so saveSettings stores the new value.
        MemoryMonitorService.useCelsius = isChecked;
        activity.saveSettings();
    }
}
