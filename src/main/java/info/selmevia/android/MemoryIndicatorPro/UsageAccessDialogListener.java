/*
 * Dialog button handler that opens the usage access settings screen, shows a toast asking the user
 * to enable usage statistics, and asks the monitor service to show the main activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

class UsageAccessDialogListener implements DialogInterface.OnClickListener {
  final MemoryIndicatorActivity activity;

  UsageAccessDialogListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialogInterface, int n) {
    final Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    activity.startActivity(intent);
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(activity.context,
        activity.context.getString(R.string.enable_usage_statistics),
        1).show();
    MemoryMonitorService.showMainActivity();
  }
}
