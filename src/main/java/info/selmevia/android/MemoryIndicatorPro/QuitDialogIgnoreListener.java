/*
 * Dialog button handler for the ignore choice; onClick does nothing and does not use the stored
 * QuitActivity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class QuitDialogIgnoreListener implements DialogInterface.OnClickListener {
	final QuitActivity activity;

QuitDialogIgnoreListener(QuitActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(DialogInterface dialog, int which) {
	// 使用者選取忽略。不做任何動作。
}
}
