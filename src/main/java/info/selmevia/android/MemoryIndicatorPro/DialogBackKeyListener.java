/*
 * Closes the dialog it was built with when Back is pressed and clears
 * MemoryMonitorService.dialogShowing, so the shared flag no longer reports an open dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {

        final MemoryIndicatorActivity activity;
        final Dialog dialog;

        DialogBackKeyListener(MemoryIndicatorActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Dismisses the stored dialog, not the callback parameter; onKey fires for key
                // down and key up, so this can run twice per press.
                this.dialog.dismiss();
                MemoryMonitorService.dialogShowing = false;
            }
            // Only Back is consumed; other keys reach the dialog.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }

    }
