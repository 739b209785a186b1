/*
 * Handles any message the same way, whatever its contents: it shows a cached-font toast and can
 * re-enable the font controls on the owning activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FontCachedHandler extends Handler {
    final MemoryIndicatorActivity activity;
    
    FontCachedHandler(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The toast is skipped while the activity marks a dialog as pending; the controls come
        // back only when both service flags are on.
        if(!activity.isPendingDialog) {
            Toast.makeText(activity.getApplicationContext(), R.string.font_cached, Toast.LENGTH_SHORT).show();
        }

        if(MemoryMonitorService.usePredefinedFont && MemoryMonitorService.indicatorOn) {
            activity.spinnerCustomFont.setEnabled(true);
            activity.btnScanFont.setEnabled(true);
            activity.btnPickFontFile.setEnabled(true);
        }
    }
}
