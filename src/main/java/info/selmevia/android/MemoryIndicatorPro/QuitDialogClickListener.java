/*
 * Dialog button handler that calls exitApp on the owning quit activity for any button pressed.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class QuitDialogClickListener implements DialogInterface.OnClickListener {
    final QuitActivity activity;
    
    QuitDialogClickListener(QuitActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exitApp();
    }
}
