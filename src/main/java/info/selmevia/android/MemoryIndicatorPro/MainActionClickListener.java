/*
 * Click handler that forwards every click to MemoryIndicatorActivity.performMainAction and keeps
 * no state of its own.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class MainActionClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    MainActionClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.performMainAction();
    }

}
