/*
 * Dialog button handler that closes the dialog and asks the system to uninstall the package named
 * in the URI.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallClickListener implements DialogInterface.OnClickListener {
    final LicenseActivity activity;
    
    UninstallClickListener(LicenseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog is cancelled first, so it doesn't stay open behind the uninstall screen.
        dialog.cancel();
        Uri packageUri = Uri.parse("package:info.selmevia.android.MemoryIndicatorPro");
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        activity.startActivity(uninstallIntent);
    }
}
