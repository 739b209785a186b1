/*
 * Handles screen broadcasts unless the saved "exit" preference is true. On screen-on, if the
 * service is enabled and the indicator is on, it shows the RAM view and registers the time tick.
 * If the service is not enabled, it opens LicenseActivity instead. Any other action hides the RAM
 * view and closes activities, and only screen-off also unregisters the time tick.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class ScreenReceiver extends BroadcastReceiver 
{	
	private SharedPreferences prefs = null;

	public void showLicenseErrorActivity(Context context)
	{
		Intent in = new Intent();
		in.setClass(context, LicenseActivity.class);
		in.putExtra("licenseCheckCode", 103);
		in.putExtra("licenseErrCode", MemoryMonitorService.licenseErrorCode);
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(in);
	}
	
	public void showLicenseCheckActivity(Context context)
	{
		Intent in = new Intent();
		in.setClass(context, LicenseActivity.class);
		in.putExtra("licenseCheckCode", 102);
		in.putExtra("licenseErrCode", "");
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(in);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{	
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
		boolean exit = prefs.getBoolean("exit", false);
		
		if (exit == false)
		{
			if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
			{
				Log.d("resmonpro", "Resource Monitor Mini Pro ON");
				
				if (MemoryMonitorService.enabled == true)
				{
					if (MemoryMonitorService.indicatorOn == true) 
					{
						// screen turned on, show the widget
						MemoryMonitorService.setMonitoring(true, context);
						
						MemoryMonitorService.registerTimeTickReceiver();
					}
				}
				else
				{
					// A value of -1 opens the check screen (code 102) with an empty error. Any
					// other value opens the error screen (code 103) with that value.
					if (MemoryMonitorService.licenseErrorCode == -1)
					{						
						showLicenseCheckActivity(context);
					}
					else
					{
						showLicenseErrorActivity(context);
					}
				}
			} 
			else 
			{
				// This branch covers every action other than screen-on.
				Log.d("resmonpro", "Resource Monitor Mini Pro OFF");
				
				// screen turned off, hide the widget
				MemoryMonitorService.setMonitoring(false, context);
	
				AppUtil.finishActivities(context);
				
				if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
				{
					MemoryMonitorService.unregisterTimeTickReceiver();
				}
			}
		}
		System.gc();
	}
}
