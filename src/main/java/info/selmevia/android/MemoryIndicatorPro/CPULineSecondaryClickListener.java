/*
 * Click handler that passes the activity's secondaryOption view with index 2 to selectOption,
 * which does the selection work.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class CPULineSecondaryClickListener implements View.OnClickListener {

    final CPULineActivity activity;

    CPULineSecondaryClickListener(CPULineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectOption(activity.secondaryOption, 2);
    }

}
