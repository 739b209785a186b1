/*
 * Shows no screen: onCreate stores "exit" as false, then either starts MemoryMonitorService,
 * flagged as started by the user, or opens PermissionCheckActivity when canStartMonitor refuses,
 * and finishes at once.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class StartActivity extends Activity {
	private SharedPreferences prefs;
	public static boolean started = false;

	/**
	 * The three permission checks apply only when SystemUtils.isAlwaysEnabled is true; otherwise
	 * the answer is true. Any exception from the checks returns false.
	 */
	public static boolean canStartMonitor(Context context) {
		try {
			if(SystemUtils.isAlwaysEnabled()) {
				boolean canRun = MemoryMonitorService.hasOverlayPermission(context);
				boolean isNLGranted = NLService.isListenerEnabled(context);
				boolean hasUsagePermission = SystemUtils.hasUsageStatsPermission(context);

				if (!canRun) return false;
				if (!hasUsagePermission) return false;
				// The notification listener is required only on Oreo or above.
				if(SystemUtils.isOreoOrAbove() && !isNLGranted) return false;
			}
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	private void startMonitor() {
		// This is set to true even when the permission screen is opened instead of the service.
		started = true;
		prefs = PreferenceManager.getDefaultSharedPreferences(StartActivity.this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("exit", false);
		editor.commit();
		
		if (canStartMonitor(this)) {
			Intent serviceIntent = new Intent();
			serviceIntent.putExtra("startbyuser", true);
			serviceIntent.setClass(this, MemoryMonitorService.class);
			MemoryMonitorService.launch(this, serviceIntent);
		} else {
			Intent goToPermissionsActivity = new Intent();
			goToPermissionsActivity.setClass(StartActivity.this, PermissionCheckActivity.class);
			startActivity(goToPermissionsActivity);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startMonitor();

		finish();
	}
}
