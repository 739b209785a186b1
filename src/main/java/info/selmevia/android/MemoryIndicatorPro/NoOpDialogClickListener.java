/*
 * Dialog button handler whose onClick is empty and which carries no state.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
@Override
public void onClick(DialogInterface dialog, int which) {
	// 不做任何動作，僅隱藏對話框
}
}
