/*
 * A timer task that logs the service's CPU load and then restarts the license check on the service
 * reached through the owning callback.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.util.Log;

import java.util.TimerTask;

class RetryTask extends TimerTask {
    final LicenseCallback owner;
    
    RetryTask(LicenseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("resmonpro", "SCH RETRY->" + MemoryMonitorService.licenseErrorCode);
        owner.service.startLicenseCheck();
    }
}
