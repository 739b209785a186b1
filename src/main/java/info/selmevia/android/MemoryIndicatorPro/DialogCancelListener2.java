/*
 * Dialog button handler that cancels the dialog. The activity reference it stores is not read in
 * this class.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class DialogCancelListener2 implements android.content.DialogInterface.OnClickListener {
  final MemoryIndicatorActivity activity;

  DialogCancelListener2(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onClick(final DialogInterface dialogInterface, int n) {
    dialogInterface.cancel();
  }
}
