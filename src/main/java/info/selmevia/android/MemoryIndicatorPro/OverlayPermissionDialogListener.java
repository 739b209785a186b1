/*
 * Dialog handler that asks MemoryMonitorService to start the overlay permission request with the
 * stored context. It acts only for the positive button; other buttons return without acting.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.DialogInterface;

class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {
  final Context context;

  OverlayPermissionDialogListener(Context context) {
    this.context = context;
  }

  public void onClick(DialogInterface dialogInterface, int which) {
     switch(which) {
	default: return;
     case DialogInterface.BUTTON_POSITIVE: MemoryMonitorService.requestOverlayPermission(this.context);
     }
  }
}
