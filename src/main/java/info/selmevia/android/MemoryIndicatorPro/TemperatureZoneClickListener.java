/*
 * Click handler that opens the temperature zone picker on the owning activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class TemperatureZoneClickListener implements View.OnClickListener {
    final MemoryIndicatorActivity activity;
    
    TemperatureZoneClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.showTemperatureZonePicker();
    }
}
