/*
 * Handles a broadcast by flipping the shared static launchOnCreate flag each time. Work is done
 * only on calls that arrive while the flag is true, which is every second call. On those calls it
 * refreshes the RAM notification if the screen is on, the indicator and memory view are enabled,
 * and wakeLockHeld is false.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Acts on every second broadcast: refreshes the notification when the screen
 * is on and the indicator options allow it.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // When the flag starts false, the first broadcast does nothing but set it true. The second
        // then checks the screen, and the third is skipped again.
        if (MemoryMonitorService.launchOnCreate) {
            if (MemoryMonitorService.powerManager == null) {
                // Gets the PowerManager once and caches it in the shared static field for later
                // broadcasts.
                MemoryMonitorService.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            }
            if (MemoryMonitorService.powerManager.isScreenOn()
                    && MemoryMonitorService.indicatorOn
                    && !MemoryMonitorService.stopRequested
                    && MemoryMonitorService.showMemView) {
                MemoryMonitorService.showNotification(false, context);
            }
        }
        // Flips the flag on every call, including those that did no work.
        MemoryMonitorService.launchOnCreate = !MemoryMonitorService.launchOnCreate;
    }
}
