/*
 * A TimerTask whose run method, on the Timer's background thread, logs
 * MemoryMonitorService.retryCount and calls retryCheck on the owner's service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.util.Log;

import java.util.TimerTask;

class RetryScheduleTask
        extends TimerTask {
    final LicenseResultCallback owner;

    RetryScheduleTask(LicenseResultCallback owner) {
        this.owner = owner;
    }

    public void run() {
        Log.d("resmon", "SCH RETRY->" + String.valueOf(MemoryMonitorService.retryCount));
        owner.service.retryCheck();
    }
}
