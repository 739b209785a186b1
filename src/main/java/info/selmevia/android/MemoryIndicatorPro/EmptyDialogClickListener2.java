/*
 * Dialog click handler whose onClick does nothing, whichever button is pressed.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class EmptyDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
