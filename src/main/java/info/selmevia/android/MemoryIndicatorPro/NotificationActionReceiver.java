/*
 * Handles three custom broadcast actions. Pause and resume flip the shared
 * MemoryMonitorService.indicatorOn flag, save it under the "indicator" preference and toggle
 * refreshing, then close the app's activities. The third action launches a component in a new
 * task.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class NotificationActionReceiver
extends 
	BroadcastReceiver
{
	public static final String ACTION_PAUSE = "NOTIFICATION_ACTION_PAUSE";
	public static final String ACTION_RESUME = "NOTIFICATION_ACTION_RESUME";
	public static final String ACTION_SETTING = "NOTIFICATION_ACTION_SETTING";
	
	/**
	 * Closes the app's open activities through AppUtil. Failures are logged and ignored, so the
	 * state change already made still stands.
	 */
	private void refreshIndicator(Context context) {
		try {
			AppUtil.finishActivities(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the static field first and then persists that same field with commit(), so memory and
	 * the saved value agree before refreshing is toggled. A null context returns without changing
	 * anything.
	 */
	private void setIndicatorEnabled(boolean enabled, Context context) {
		if (context == null) {
			return;
		}

		try {
			if (enabled) {
				MemoryMonitorService.indicatorOn = true;
			} else {
				MemoryMonitorService.indicatorOn = false;
			}

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("indicator", MemoryMonitorService.indicatorOn);
			edit.commit();

			MemoryMonitorService.setMonitoring(enabled, context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("resmonpro", "*** NotificationActionReceiver onReceive");
		
		if (intent != null) {
			try {
				String action = intent.getAction();
				
				if (action == null) {
					return;
				}
				
				if (action.equals(ACTION_PAUSE)) {
					Log.d("resmonpro", "*** NotificationActionReceiver PAUSE");
					
					// Pause acts only when the indicator is on, and resume only when it is off, so
					// a repeated action does nothing.
					if (MemoryMonitorService.indicatorOn == true) {
						setIndicatorEnabled(false, context);
						refreshIndicator(context);
					}
				} else if (action.equals(ACTION_RESUME)) {
					Log.d("resmonpro", "*** NotificationActionReceiver RESUME");
					
					if (MemoryMonitorService.indicatorOn == false) {
						setIndicatorEnabled(true, context);
						refreshIndicator(context);
					}
				} else if (action.equals(ACTION_SETTING)) {
					Intent in = new Intent();
					in.setClass(context, MemoryIndicatorActivity.class);
					in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(in);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
