/*
 * Click handler on the permission check screen that calls openMainActivity, leaving the navigation
 * to the activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class OpenMainClickListener implements android.view.View.OnClickListener {

    final PermissionCheckActivity activity;

    OpenMainClickListener(PermissionCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMainActivity();
    }

}
