/*
 * Forwards any view click to the activity's handleClick, passing the activity's current
 * clickTarget instead of the clicked view.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
    final MemoryIndicatorActivity activity;

    ActivityClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleClick(activity.clickTarget);
    }

}
