/*
 * Dialog button handler that calls exitApp on the QuitActivity given at construction.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener {
	final QuitActivity activity;

QuitConfirmListener(QuitActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(DialogInterface arg0, int arg1) {
	activity.exitApp();
}
}
