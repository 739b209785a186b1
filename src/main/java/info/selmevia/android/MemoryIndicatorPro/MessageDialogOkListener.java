/*
 * A dialog button listener that keeps the UnderlineEmailClickListener which created it and takes
 * no action of its own on click.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class MessageDialogOkListener implements DialogInterface.OnClickListener {
    final UnderlineEmailClickListener owner;

    MessageDialogOkListener(UnderlineEmailClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
