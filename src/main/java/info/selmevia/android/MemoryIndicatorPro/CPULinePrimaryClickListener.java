package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/**
 * Opens the primary option on the CPU line screen as choice 1.
 */
class CPULinePrimaryClickListener implements View.OnClickListener {

    final CPULineActivity activity;

    CPULinePrimaryClickListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectOption(activity.primaryOption, 1);
    }

}
