/*
 * Starts or stops the monitor from messages on the given looper. Starting uses
 * PermissionService6.appContext and happens only when the device check allows it. It first cancels
 * the permission notification, then starts MemoryMonitorService and marks PermissionService6 as
 * started. Stopping calls stopSelf on the service held in App.permissionService.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles two messages:
 * <ul>
 *   <li>0 → start MemoryMonitorService (if allowed).</li>
 *   <li>1 → stopSelf on the service held by {@link App}.</li>
 * </ul>
 */
class ServiceControlHandler extends Handler {
    ServiceControlHandler(Looper looper) { super(looper); }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                startServiceIfAllowed();
                break;
            case 1:
                stopServiceSafely();
                break;
            default:
                break;
        }
    }

    private void startServiceIfAllowed() {
        // A null context means the start request is dropped with no other effect.
        Context ctx = PermissionService6.appContext;
        if (ctx == null) return;
        // When running is not allowed, nothing changes, including the notification and the
        // isStarted flag.
        if (!MemoryMonitorService.hasOverlayPermission(ctx)) return;

        MemoryMonitorService.cancelPermissionNotification(PermissionService6.appContext);
        MemoryMonitorService.launch(PermissionService6.appContext);
        // Set only after the start call has returned.
        PermissionService6.isStarted = true;
    }

    private void stopServiceSafely() {
        Service host = App.permissionService;
        // With no service held, the stop request does nothing.
        if (host == null) return;
        host.stopSelf();
    }
}
