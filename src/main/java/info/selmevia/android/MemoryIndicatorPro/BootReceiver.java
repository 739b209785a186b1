/*
 * Reacts to a received broadcast using two stored preferences: "startonboot" (default true) and
 * "indicator" (default false). With start on boot enabled, it shows a permission notification and
 * stops if the monitor service cannot run; otherwise it clears "exit" and starts
 * MemoryMonitorService, but only if the indicator was on. With start on boot disabled, it stores
 * "exit" as true. Any exception is swallowed.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver{
	private SharedPreferences prefs;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			boolean notificationIsRunning = prefs.getBoolean("indicator", false);
			boolean startAppOnBoot = prefs.getBoolean("startonboot", true);
				
			if (startAppOnBoot) {
				if (!MemoryMonitorService.hasOverlayPermission(context)) {
					MemoryMonitorService.showPermissionNotification(context, true);
					// Returning here means the service is not started even when the indicator was
					// on.
					return;
				}

				Log.d("resmonpro", "start on boot enabled");
				// here we check is indicator ON, wake up it
				if(notificationIsRunning) {
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("exit", false);
					// commit writes synchronously, so the cleared flag is already stored when
					// startMonitorService is called.
					editor.commit();
					
					// now start the monitor service
					MemoryMonitorService.launch(context);
				}
			}
			else{
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("exit", true);
				editor.commit();

				Log.d("resmonpro", "start on boot disabled");
			}
		} catch (Exception e) {}
	}
}
