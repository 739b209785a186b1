/*
 * Click handler that opens the activity's value input dialog for thirdAdjustmentBar, so the
 * entered value goes to that bar.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class MainPrimaryClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    MainPrimaryClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showValueInputDialog(activity.thirdAdjustmentBar);
    }

}
