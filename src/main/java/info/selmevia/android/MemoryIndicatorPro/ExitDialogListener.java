/*
 * Dialog click listener that sends any click to MemoryUtils.handleDialogConfirm with the context
 * captured at construction, ignoring the dialog and the button id.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.DialogInterface;

class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final Context context;

    ExitDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        MemoryUtils.handleDialogConfirm(context);
    }
}
