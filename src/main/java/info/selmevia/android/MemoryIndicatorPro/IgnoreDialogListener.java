/*
 * Dialog button handler whose click does nothing. The activity it stores is not read in this
 * class.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class IgnoreDialogListener implements android.content.DialogInterface.OnClickListener {
  final MemoryIndicatorActivity activity;

  IgnoreDialogListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialogInterface, int n) {}
}
