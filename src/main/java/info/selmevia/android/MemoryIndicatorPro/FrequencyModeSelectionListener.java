/*
 * Stores the chosen CPU frequency mode as the raw spinner position, saves it, and has the service
 * resize the overlay, restart its monitor thread and reset the shown text.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class FrequencyModeSelectionListener implements AdapterView.OnItemSelectedListener {

    final MemoryIndicatorActivity activity;

    FrequencyModeSelectionListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections arriving before the activity sets initialized are dropped.
        if (!activity.initialized) {
            return;
        }

        MemoryMonitorService.cpuFrequencyIndex = position;
        activity.saveSettings();

        MemoryMonitorService.updateIndicatorWidth();
        MemoryMonitorService.restartMonitorThread();
        MemoryMonitorService.resetIndicatorText();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
