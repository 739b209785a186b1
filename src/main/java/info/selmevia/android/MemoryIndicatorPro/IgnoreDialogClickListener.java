/*
 * Dialog button handler whose onClick is empty and which keeps no state.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class IgnoreDialogClickListener implements DialogInterface.OnClickListener {
@Override
public void onClick(DialogInterface arg0, int arg1) {
	// 不做任何動作，僅隱藏對話框
}
}
