/*
 * Dialog handler that requests the stored runtime permissions with the stored request code. It
 * acts only for the positive button; every other button returns without acting.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class PermissionRequestListener implements DialogInterface.OnClickListener {
  final Activity activity;
  final String[] permissions;
  final int requestCode;

  PermissionRequestListener(Activity activity, String[] permissions, int requestCode) {
    this.activity = activity;
    this.permissions = permissions;
    this.requestCode = requestCode;
  }

  public void onClick(DialogInterface dialogInterface, int dialogIndex) {
    switch(dialogIndex) {
		default: return;
		case DialogInterface.BUTTON_POSITIVE: ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return;
		}
  }
}
