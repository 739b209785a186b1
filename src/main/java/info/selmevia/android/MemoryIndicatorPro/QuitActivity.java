/*
 * Confirms an exit: on create it closes the app's other activities, registers itself with App and
 * shows a dialog that cannot be cancelled, with button and dismiss handling in listener classes.
 * exitApp marks the app as exiting and saves "exit" = true, which RestartReceiver44 and
 * ScreenReceiver check before acting. It then stops refreshing, releases resources, stops
 * MemoryMonitorService and ends the process.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class QuitActivity extends AppCompatActivity {

	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.exit));
		builder.setMessage(getString(R.string.confirm_exit));
		builder.setPositiveButton(getString(R.string.ok), new QuitDialogClickListener(this));
		builder.setNegativeButton(getString(R.string.cancel), new QuitDialogIgnoreListener(this));
		builder.setCancelable(false);
		builder.setOnDismissListener(new QuitDismissListener(this));

		builder.show();
	}
	
	final void exitApp() {
		MemoryIndicatorActivity.isExiting = true;
		// With this true, OnGoingDismissReceiver no longer re-posts the RAM notification during
		// shutdown.
		MemoryMonitorService.stopRequested = true;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean("exit", true);
		// commit() writes synchronously, so the flag is saved before System.exit ends the process.
		edit.commit();
		MemoryMonitorService.setMonitoring(false, this);
		MemoryMonitorService.stop(this);
		
		stopMonitorService();
		finish();
		forceExit();
	}
	
	private void forceExit() {
		try {
			// Ends the whole process, not just this activity.
			System.exit(-1);
		} catch (Exception e) {
			// do nothing
		}
	}
	
	private void attachToApp() {
		App app = (App)getApplicationContext();
		app.setQuitActivity(this);
	}
	
	private void stopMonitorService() {
		Intent in = new Intent();
		in.setClass(this, MemoryMonitorService.class);
		stopService(in);
	}
	
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AppUtil.finishActivities(this);
        attachToApp();
        showExitDialog();
    }
}
