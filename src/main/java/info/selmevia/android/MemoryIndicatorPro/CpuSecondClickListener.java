/*
 * When clicked, opens the activity's colour picker for the normal-colour button with index 1.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class CpuSecondClickListener implements View.OnClickListener {
    private final CPULineActivity activity;
    CpuSecondClickListener(CPULineActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.showColorPicker(activity.normalColorButton, 1); }
}
