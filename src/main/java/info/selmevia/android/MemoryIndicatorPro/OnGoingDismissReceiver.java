/*
 * Re-shows the RAM notification when this receiver fires on Android 14 or above while the monitor
 * service is running. It first reloads the indicator flag from preferences, then posts only if
 * MemoryMonitorService.stopRequested is false and that flag is true.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class OnGoingDismissReceiver extends BroadcastReceiver {

	/**
	 * Copies the saved "indicator" value (default false) into the static field, so the decision
	 * below uses the persisted setting. A null context leaves the field as it was.
	 */
	private void loadIndicatorState(Context context) {
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			MemoryMonitorService.indicatorOn = prefs.getBoolean("indicator",
					false);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (MemoryMonitorService.serviceRunning == true) {
				if (AppUtil.isAndroid14OrAbove()) {
					loadIndicatorState(context);
					
					if (MemoryMonitorService.stopRequested == false) {
						if (MemoryMonitorService.indicatorOn == true) {
							MemoryMonitorService.showNotification(true, context);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
