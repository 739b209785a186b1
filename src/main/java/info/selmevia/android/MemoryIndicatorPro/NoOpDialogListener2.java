/*
 * Dialog button handler whose click does nothing beyond the dialog's own default handling.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class NoOpDialogListener2 implements android.content.DialogInterface.OnClickListener {
  public void onClick(DialogInterface dialogInterface, int n) {}
}
