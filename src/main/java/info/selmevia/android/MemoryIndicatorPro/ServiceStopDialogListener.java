/*
 * Dialog button handler that clears the static MemoryMonitorService.dialogFlag first, so the
 * activity's applySettings then runs with the flag already false.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class ServiceStopDialogListener implements DialogInterface.OnClickListener {
    final MemoryIndicatorActivity activity;

    ServiceStopDialogListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MemoryMonitorService.dialogFlag = false;
        activity.applySettings();
    }
}
