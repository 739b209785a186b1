/*
 * On a dialog button click, cancels the dialog and opens the app store's details page for the
 * listed package through a market: URI.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenNotificationCenterListener implements DialogInterface.OnClickListener {
    final MemoryIndicatorActivity activity;

    OpenNotificationCenterListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                + "info.selmevia.android.notificationCenter"));
        // Without an app that handles market: links, startActivity throws
        // ActivityNotFoundException; it is caught and printed, so the click only closes the
        // dialog.
        try {
            activity.startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.cancel();
    }
}
