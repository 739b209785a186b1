/*
 * Copies the custom-size switch state into the service's static useCustomSize and stores all
 * settings at once; it has no initialized guard and does not relay out the overlay.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CustomSizeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    CustomSizeToggleListener(MemoryIndicatorActivity memoryIndicatorActivity) {
        activity = memoryIndicatorActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MemoryMonitorService.useCustomSize = isChecked;
        activity.savePreferences();
    }
}
