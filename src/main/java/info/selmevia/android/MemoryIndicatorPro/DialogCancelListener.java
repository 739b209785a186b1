/*
 * When either dialog button is pressed, cancels the dialog and does nothing else.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

/** Dialog button that simply cancels the dialog. */
class DialogCancelListener implements DialogInterface.OnClickListener {
    private final MemoryIndicatorActivity activity;
    DialogCancelListener(MemoryIndicatorActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface d, int which) { d.cancel(); }
}
