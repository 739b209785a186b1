/*
 * On receipt, checks MemoryMonitorService.hasOverlayPermission. If it passes, the permission
 * notification is cancelled and StartActivity is opened in a new task. Otherwise one notification
 * is cancelled, the permission notification is posted again, this app's overlay-permission
 * settings page is opened and a close-system-dialogs broadcast is sent.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionReceiver extends BroadcastReceiver {

	private void sendCloseDialogs(Context context) {
		try {
			Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
			context.sendBroadcast(it);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void openOverlaySettings(Context context) {
		try {
			// The package: URI opens this app's own entry on the overlay screen. NEW_TASK is set
			// because a receiver context has no activity task to start into.
			Intent in = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + context.getPackageName()));
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (MemoryMonitorService.hasOverlayPermission(context) == true) {
			MemoryMonitorService.cancelPermissionNotification(context);
			
			Intent in = new Intent();
			in.setClass(context, StartActivity.class);
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
		} else {
			MemoryMonitorService.cancelNotificationAfter44(context);
			MemoryMonitorService.showPermissionNotification(context, false);
			openOverlaySettings(context);
			sendCloseDialogs(context);
		}
	}

}
