/*
 * Forwards every click on the view it is attached to to the activity's onButtonClicked, whichever
 * view was clicked.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ActivityClickListener2 implements View.OnClickListener {
    final MemoryIndicatorActivity activity;

    ActivityClickListener2(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.onButtonClicked();
    }
}
