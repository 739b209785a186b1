/*
 * Dialog button handler that opens the system app-details page for this app's own package name and
 * then cancels the dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class OpenAppSettingsListener implements DialogInterface.OnClickListener {
  final MemoryIndicatorActivity activity;

  OpenAppSettingsListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialogInterface, int n) {
    AppUtil.openAppDetails(activity.context, activity.getPackageName());
    dialogInterface.cancel();
  }
}
