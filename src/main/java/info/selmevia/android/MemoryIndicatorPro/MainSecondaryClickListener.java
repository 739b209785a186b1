/*
 * Click handler that opens the activity's value input dialog for fourthAdjustmentBar; the primary
 * handler targets the third bar instead.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class MainSecondaryClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    MainSecondaryClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showValueInputDialog(activity.fourthAdjustmentBar);
    }

}
