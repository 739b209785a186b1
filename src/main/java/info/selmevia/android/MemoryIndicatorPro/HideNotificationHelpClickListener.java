/*
 * When clicked, asks the activity to show or hide its notification warning for the current state.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/** Refresh button — updates the notification warning. */
class HideNotificationHelpClickListener implements View.OnClickListener {
    private final MemoryIndicatorActivity activity;

    HideNotificationHelpClickListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.showHideNotificationWarning();
    }
}
