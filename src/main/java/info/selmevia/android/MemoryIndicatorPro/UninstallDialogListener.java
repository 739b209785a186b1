/*
 * Cancels the dialog, then starts the system uninstall screen for the package named in the URI.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallDialogListener implements DialogInterface.OnClickListener {
    private final MemoryIndicatorActivity activity;
    UninstallDialogListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface d, int which) {
        // The dialog is closed before the uninstall screen is started.
        d.cancel();
        // Targets the package named in this URI, not the one this code lives in.
        Uri uri = Uri.parse("package:info.selmevia.android.MemoryIndicator");
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri);
        activity.startActivity(intent);
    }
}
