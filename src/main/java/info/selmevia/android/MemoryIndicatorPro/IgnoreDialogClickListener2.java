/*
 * Dialog click handler that holds a MemoryIndicatorActivity but has an empty onClick, so its
 * button triggers nothing further.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class IgnoreDialogClickListener2 implements DialogInterface.OnClickListener {
    final MemoryIndicatorActivity activity;

    IgnoreDialogClickListener2(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
