package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/**
 * Opens the colour picker for the normal colour button on the CPU line screen as choice 1.
 */
class NormalColorClickListener implements View.OnClickListener {

    final CPULineActivity activity;

    NormalColorClickListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showColorPicker(activity.normalColorButton, 1);
    }

}
