/*
 * Dialog button handler that cancels the dialog it is attached to; onClick does not use the stored
 * activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final MemoryIndicatorActivity activity;

CancelDialogListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

public void onClick(DialogInterface dialog, int id) {
	dialog.cancel();
}
}
