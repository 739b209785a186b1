/*
 * Listens to posted notifications once the user grants notification access, and on Android 8 and
 * above snoozes two kinds of notifications posted by the system package "android" for an hour. The
 * first kind is the channel about windows drawn over other apps. The second is a
 * foreground-service notice that lists apps. Both the connect path, which scans what is already
 * showing, and the post path feed handleSystemNotification, which snoozes and then records in
 * NotificationState that a notification was raised and when. Non-empty ticker text from other
 * packages also sets that flag, unless a skip was recorded within the last two seconds.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.util.Date;
import java.util.Set;

@SuppressLint("NewApi")
public class NLService extends NotificationListenerService
{
	/**
	 * One hour, 60 * 60 * 1000 = 3,600,000 ms, passed to snoozeNotification so a snoozed system
	 * notice comes back after that time.
	 */
	private static final long SNOOZE_MILLIS = 60 * 60 * 1000;
	/**
	 * Set in onCreate and cleared in onUnbind, so a non-null value means the listener was created
	 * and has not yet been unbound.
	 */
	public static Context instance;
	public static boolean isRunning = false;
	
	/**
	 * Returns the ticker as a String, or an empty string when the notification or its ticker is
	 * null, so callers never receive null.
	 */
	private String getTickerText(StatusBarNotification sbn) {
		Notification notification = sbn.getNotification();

		if (notification != null) {
			CharSequence tickerText = notification.tickerText;
			if (tickerText != null) {
				return tickerText.toString();
			}
		}

		return "";
	}
	
	/**
	 * Runs on each connection to catch system notices that were already on screen before the
	 * listener was bound. Below Android 8 it returns at once, because snoozing by key with a
	 * duration is an API 26 call.
	 */
	private void processActiveNotifications() {
		if (AppUtil.isOreoOrAbove() == false) {
			return;
		}
		
		try {
			StatusBarNotification[] allStatusBarNotifications = null;
			
			// A failure here leaves the array null, so the loop below is skipped instead of the
			// whole scan aborting.
			try {
				allStatusBarNotifications = this.getActiveNotifications();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (allStatusBarNotifications != null) {
				for (int i=0; i!=allStatusBarNotifications.length;i++){
					StatusBarNotification sbn = allStatusBarNotifications[i];
					
				    this.handleSystemNotification(sbn);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * True only when this app's package appears among the packages the system has granted
	 * notification-listener access. A null context gives false.
	 */
	public static boolean isListenerEnabled(Context context)
	{	
        boolean res = false;
		if (context != null) {
	        Set<String> enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context);
	
	        for (String pckName : enabledListeners)
	        {
	            if (pckName.equals( context.getPackageName() ))
	                res = true;
	        }
		}
        
        return res;
    }	
	
	/**
	 * Acts as a debounce. If NotificationState.lastSkipDate falls within a 2,000 ms window of now,
	 * the ticker is ignored. For example, a skip recorded 1.5 s ago suppresses it, while one
	 * recorded 2.5 s ago does not.
	 */
	private void handleTicker(StatusBarNotification sbn) {
		try {
			Date lastSkipDate = NotificationState.lastSkipDate;
			if (lastSkipDate != null) {
				if (AppUtil.isWithinMillis(lastSkipDate, new Date(), 2 * 1000)) {
					Log.d("statusInfo", "SKIPPED");
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			Notification notification = sbn.getNotification();

			if (notification != null && notification.tickerText != null) {
				Log.d("statusInfo", "ticker:" + notification.tickerText);
				
				// Only non-empty tickers from packages outside the excluded name raise the flag.
				if (!notification.tickerText.equals("")) {
					if (!sbn.getPackageName().contains("info.selmevia.android.statusinfo")) {
						raiseNotification(notification, sbn.getPackageName());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@TargetApi(Build.VERSION_CODES.O)
	private void handleSystemNotification(StatusBarNotification sbn) {
		try {
			Notification notification = sbn.getNotification();
			String packageName = sbn.getPackageName();
			if (notification != null &&
					packageName != null &&
					sbn.getPackageName().equals("android")) {
				this.snoozeSystemNotification(sbn);
				this.raiseNotification(notification, packageName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Posts nothing itself: it logs the source and stamps NotificationState.raised and raisedAt
	 * for other code to read. The channel id is logged only on API 26 and above, where
	 * getChannelId exists.
	 */
	private void raiseNotification(Notification notification, String packageName) {
		if (Build.VERSION.SDK_INT >= 26 ) {
			Log.d("resmonpro", "*** NLService: raiseNotification: " + packageName + " - " + notification.getChannelId());
		} else {
			Log.d("resmonpro", "*** NLService: raiseNotification: " + packageName);
		}
		
		NotificationState.raised = true;
		NotificationState.raisedAt = new Date();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("resmonpro", "*** NLService: onCreate");
		instance = this;
	}
	
	@Override
	public void onListenerConnected() {
		super.onListenerConnected();
		// Rescanning on each reconnect is needed because notices posted while unbound never reach
		// onNotificationPosted.
		processActiveNotifications();
	}
	
	@Override
    public void onListenerDisconnected() {
		super.onListenerDisconnected();
    }

    //when the notification is posted from other apps.
	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		// On Android 8 and above, every posted notification goes through the system check. All
		// versions then go through the ticker check. The log line is skipped for packages matching
		// the filter string.
		if (AppUtil.isOreoOrAbove() == true) {
			if (sbn.getPackageName().contains("selmevia") == false) {
			    Log.d("resmonpro", "*** NLService: onNotificationPosted -  " + sbn.getPackageName());
			}

			this.handleSystemNotification(sbn);
		}
		
		this.handleTicker(sbn);
	}

	@Override
	// when the notification is hidden from other apps
	public void onNotificationRemoved(StatusBarNotification sbn) {
		Log.d("resmonpro", "*** NLService: onNotificationRemoved");
	}

	/**
	 * Forces the system to rebind the listener by disabling and then re-enabling this component.
	 * DONT_KILL_APP keeps the app process alive across both changes. Does nothing below Android 8
	 * or with a null context. Errors are caught as well as Exceptions.
	 */
	public static void restartNotificationService(Context context) {
		try {
			if (AppUtil.isOreoOrAbove() == false) {
				return;
			}
			
			if (context == null) {
				return;
			}

			Log.d("resmonpro", "*** NLService restartNotificationService4Android8() called");
			
			final ComponentName thisComponent = new ComponentName(context, NLService.class);
			PackageManager pm = context.getPackageManager();
			pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
			pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		instance = null;
		Log.d("resmonpro", "*** NLService: onUnbind");

		return super.onUnbind(intent);
	}
	
	/**
	 * Opens the system screen where the user grants notification access. Does nothing for a null
	 * context.
	 */
	public static void openListenerSettings(Context context) {
		if (context != null) {
			context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
		}
	}
	
	@TargetApi(Build.VERSION_CODES.O)
	private void snoozeSystemNotification(StatusBarNotification sbn) {
		if (sbn != null) {
			Notification notification = sbn.getNotification();
			String packageName = sbn.getPackageName();
			if (notification != null &&
					packageName.equals("android")) {
				String channelId = notification.getChannelId();
				if (channelId != null) {
					if (channelId.startsWith("com.android.server.wm.AlertWindowNotification")) {
						this.snoozeNotification(sbn.getKey(), SNOOZE_MILLIS);
						Log.d("resmonpro", "*** NLService: Snooze notification - " + packageName);
					} else if (channelId.equals("FOREGROUND_SERVICE")) {
						if (notification.extras != null &&
								notification.extras.containsKey("android.foregroundApps") &&
								notification.extras.getStringArray("android.foregroundApps").length > 0) {
							this.snoozeNotification(sbn.getKey(), SNOOZE_MILLIS);
							Log.d("resmonpro", "*** NLService: Snooze notification - " + packageName);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Runs an IndicatorStartTask with argument 0. A failure to create or execute it is logged, not
	 * thrown.
	 */
	public static void startIndicatorTask(Context context) {
		try {
			if (context != null) {
				LaunchMainContextTask task = new LaunchMainContextTask(context);
				task.execute(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("resmonpro", "*** Cannot show MemoryIndicatorActivity... " + e.getMessage());
		}
	}
	
	/**
	 * Same pattern as startIndicatorTask, but with an IndicatorRefreshTask.
	 */
	public static void startIndicatorRefreshTask(Context context) {
		try {
			if (context != null) {
				ServiceCheckTask task = new ServiceCheckTask(context);
				task.execute(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("resmonpro", "*** Cannot show MemoryIndicatorActivity... " + e.getMessage());
		}
	}
}
