/*
 * Starts the monitor service when it is not already running, but only if the saved "indicator"
 * preference is true and the "exit" preference set by QuitActivity is false. Both default to
 * false, so with nothing saved the service is not started.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class RestartReceiver44 extends BroadcastReceiver {
	public static void restartMonitorIfNeeded(Context context) {
		try {
			if (MemoryMonitorService.serviceRunning == false) {
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(context);
				boolean indicator = prefs.getBoolean("indicator", false);
				boolean exit = prefs.getBoolean("exit", false);

				// For example, indicator true with exit false starts the service, while exit true
				// blocks it even with the indicator on.
				if (indicator && !exit) {
					MemoryMonitorService.launch(context);
					Log.d("resmonpro", "Restart logic 44");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
    @Override
    public void onReceive(Context context, Intent intent) {
    	RestartReceiver44.restartMonitorIfNeeded(context);
	}
}
