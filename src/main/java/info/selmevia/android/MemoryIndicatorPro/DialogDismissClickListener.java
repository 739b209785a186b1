/*
 * Closes the activity's info dialog, makes dialogTriggerView visible again and clears the static
 * dialogShowing flag.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final MemoryIndicatorActivity activity;

    DialogDismissClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.infoDialog.dismiss();
        activity.dialogTriggerView.setVisibility(View.VISIBLE);
        MemoryMonitorService.dialogShowing = false;

    }
}
