/*
 * Dialog button handler with an empty onClick and no state of its own.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
@Override
public void onClick(DialogInterface dialog, int which) {
	// 不做任何動作，僅隱藏對話框
}
}
