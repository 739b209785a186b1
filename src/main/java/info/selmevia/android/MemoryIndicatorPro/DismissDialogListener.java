/*
 * Dialog button handler whose onClick does nothing, so pressing the button has no effect beyond
 * what the dialog itself does.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MemoryIndicatorActivity activity;

DismissDialogListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

public void onClick(DialogInterface dialog, int id) {
	// 不作任何操作
}
}
