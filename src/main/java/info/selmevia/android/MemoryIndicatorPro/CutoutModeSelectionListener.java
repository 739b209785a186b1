/*
 * Turns a cutout spinner choice into the service's cutoutModeIndex, then saves it and redraws the
 * overlay through applySettings.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class CutoutModeSelectionListener implements AdapterView.OnItemSelectedListener {
    final MemoryIndicatorActivity activity;

    CutoutModeSelectionListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        if (!activity.initialized) {
            return;
        }

        // Position 0 gives cutoutAlwaysIndex and position 1 the index after it, so the spinner's
        // entries must follow the service's index order.
        MemoryMonitorService.cutoutModeIndex = MemoryMonitorService.cutoutAlwaysIndex + position;
        activity.applySettings();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
