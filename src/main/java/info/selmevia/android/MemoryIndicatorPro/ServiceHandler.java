/*
 * Handler bound to a given Looper that maps message codes to service actions: code 0 tries to
 * start monitoring, code 1 stops App.hostService if one exists.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ServiceHandler extends Handler 
{

	ServiceHandler(Looper looper) {
		super(looper);
	}
	

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		
		switch (msg.what)
		{
			case 0:
				startMonitoring();
				break;
				
			case 1:
				stopHostService();
				break;
		}
	}
	
	private void startMonitoring()
	{
		Context context = PermissionService6.appContext;
		// Without a context or the required permissions nothing happens and
		// PermissionService6.running stays unchanged.
		if (context != null && MemoryMonitorService.hasRequiredPermissions(context))
		{
			MemoryMonitorService.refreshStats(PermissionService6.appContext);
			MemoryMonitorService.startForegroundMonitor(PermissionService6.appContext);
			PermissionService6.running = true;
		}
	}
	
	private void stopHostService()
	{
		Service service = App.hostService;
		if (service != null)
		{
			service.stopSelf();
		}
	}
	
	
}
