/*
 * Dialog button handler that cancels the dialog and opens the store details page for a fixed
 * package id through a VIEW intent on a market: URI.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketLinkDialogListener
  implements android.content.DialogInterface.OnClickListener
{
  final MemoryIndicatorActivity activity;

  MarketLinkDialogListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialogInterface, int n) {
    dialogInterface.cancel();
    final Intent intent = new Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.example.android"
                    + ".notificationCenter"));
    try {
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    dialogInterface.cancel();
  }
}
