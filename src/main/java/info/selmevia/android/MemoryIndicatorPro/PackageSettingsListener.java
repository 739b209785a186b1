/*
 * For any button pressed, asks DeviceUtils.openAppDetails to show the app's own package, whose
 * name is read from the stored context at click time.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.DialogInterface;

class PackageSettingsListener implements DialogInterface.OnClickListener {
    final Context context;

    PackageSettingsListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceUtils.openAppDetails(context, context.getPackageName());
    }
}
