/*
 * Background service that startPermissionService launches only below Android 8. On create it
 * registers itself in App.permissionService. It starts a ServicePollTask thread only when
 * AppUtil.isAlwaysEnabled holds and MemoryMonitorService.hasOverlayPermission fails, and stops itself in
 * every other case. onDestroy interrupts the worker, and START_STICKY asks the system to recreate
 * the service after it is killed.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class PermissionService6 extends Service {
	public static Context appContext;
	/**
	 * Handler on the main looper, created when the class loads; its behaviour lives in
	 * ServiceControlHandler.
	 */
	public static Handler mainHandler = new ServiceControlHandler(
			Looper.getMainLooper());
	private static Thread workerThread;
	protected static final int STATE_IDLE = 0;
	protected static final int STATE_ACTIVE = 1;
	static boolean isStarted = false;
	
	public static void startPermissionService(Context context) {
		try {
			if (context == null) {
				return;
			}
			
			Intent in = new Intent();
			in.setClass(context, PermissionService6.class);
			
			if (Build.VERSION.SDK_INT < 26) {
				context.startService(in);
			}
		} catch (Exception e) {
			AppUtil.logServiceError(e);
		}
	}
	
	private void startWorker() {
		// stopWorker only interrupts, so the previous thread ends only if ServicePollTask reacts
		// to interruption.
		stopWorker();
		
		workerThread = new Thread(new ServicePollTask(this));
		workerThread.start();
	}
	
	public static void stopWorker() {
		try {
			if (workerThread != null) {
				workerThread.interrupt();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		appContext = this;
		
		isStarted = false;
		
		App.permissionService = this;
		
		Log.d("resmon", "Permission Service 6 started");
		
		if (AppUtil.isAlwaysEnabled()) {
			if (MemoryMonitorService.hasOverlayPermission(appContext) == false) {
				startWorker();
			} else {
				stopSelf();
			}
		} else {
			stopSelf();
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		stopWorker();
		
		Log.d("resmon", "stop permissionService6");
	}
}
