/*
 * Click handler that opens the temperature zone picker on the owning activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MemoryIndicatorActivity activity;
    
    ActionClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.showTemperatureZonePicker();
    }
}
