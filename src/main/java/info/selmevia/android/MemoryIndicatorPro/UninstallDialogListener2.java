/*
 * On any button press, cancels the dialog and starts the system uninstall request for the package
 * named in the URI, launched from the LicenseActivity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallDialogListener2 implements DialogInterface.OnClickListener {
    final LicenseActivity activity;

    UninstallDialogListener2(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        // The package name is written out rather than read from the context, so it must stay equal
        // to the installed application id or the uninstall request targets a different or missing
        // package.
        Uri packageUri = Uri.parse("package:info.selmevia.android.MemoryIndicatorPro");
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        activity.startActivity(uninstallIntent);
    }
}
