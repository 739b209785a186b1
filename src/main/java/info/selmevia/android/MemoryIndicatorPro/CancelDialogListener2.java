/*
 * A dialog button listener that cancels the dialog on click; cancelling, unlike dismissing, also
 * runs any cancel listener set on that dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final MemoryIndicatorActivity activity;

    CancelDialogListener2(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
