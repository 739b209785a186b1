/*
 * Finishes the QuitActivity whenever the dialog this listener is attached to is dismissed,
 * whatever closed the dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class QuitDismissListener implements DialogInterface.OnDismissListener {
    final QuitActivity activity;

    QuitDismissListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
