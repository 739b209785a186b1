/*
 * Dialog click handler that takes no action on any button, and holds a reference to the activity
 * that created it.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class DialogDismissListener3 implements DialogInterface.OnClickListener {
    final MemoryIndicatorActivity activity;

    DialogDismissListener3(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
