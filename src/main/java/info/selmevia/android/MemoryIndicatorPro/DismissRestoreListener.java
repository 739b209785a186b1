/*
 * When the dialog closes, makes the activity's colorButton visible again and paints it opaque with
 * MemoryMonitorService's static colorRed, colorGreen and colorBlue values.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class DismissRestoreListener implements DialogInterface.OnDismissListener {
    final MemoryIndicatorActivity activity;

    DismissRestoreListener(MemoryIndicatorActivity memoryIndicatorActivity) {
        activity = memoryIndicatorActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // As an OnDismissListener this runs on every way the dialog can close, including cancel,
        // so the button reappears however the dialog went away.
        activity.colorButton.setVisibility(View.VISIBLE);
        activity.colorButton.setBackgroundColor(Color.argb(255, MemoryMonitorService.colorRed, MemoryMonitorService.colorGreen, MemoryMonitorService.colorBlue));
    }
}
