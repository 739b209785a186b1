/*
 * Opens the store listing for the package id given here when the view is clicked, using the owning
 * activity's helper.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class DataMonitorClickListener implements View.OnClickListener {
    final MemoryIndicatorActivity activity;
    
    DataMonitorClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.openPlayStoreListing("info.selmevia.datamonitor");
    }
}
