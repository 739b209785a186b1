/*
 * When clicked, opens the activity's colour picker for the low-colour button with index 0.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class CpuFirstClickListener implements View.OnClickListener {
    private final CPULineActivity activity;
    CpuFirstClickListener(CPULineActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.showColorPicker(activity.lowColorButton, 0); }
}
