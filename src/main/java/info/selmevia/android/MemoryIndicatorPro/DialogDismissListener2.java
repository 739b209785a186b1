/*
 * Dialog button listener that calls the activity's onDialogConfirmed for whichever button it is
 * attached to, ignoring both the dialog and which arguments.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {

    final MemoryIndicatorActivity activity;

    DialogDismissListener2(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogConfirmed();
    }
}
