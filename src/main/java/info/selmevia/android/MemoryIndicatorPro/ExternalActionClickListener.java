/*
 * Click handler that hands the activity's context to ExternalAction.open; what gets opened is
 * decided there.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

import info.selmevia.android.MemoryIndicatorPro.extras.ExternalAction;

class ExternalActionClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    ExternalActionClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExternalAction.open(activity.context);
    }

}
