/*
 * Opens the SelectApp screen with an explicit intent on click, after clearing the activity's
 * permissionRequested flag.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.view.View;

class SelectAppClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    SelectAppClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionRequested = false;
        Intent intent = new Intent();
        intent.setClass(activity.context, SelectApp.class);
        activity.startActivity(intent);
    }

}
