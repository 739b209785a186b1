/*
 * Dialog button handler that passes its stored context to ContextAction.perform for any button
 * pressed.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.DialogInterface;

class ImportConfigDialogListener implements DialogInterface.OnClickListener {
    final Context context;
    
    ImportConfigDialogListener(Context context) {
        this.context = context;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfigBackup.importConfig(context);
    }
}
