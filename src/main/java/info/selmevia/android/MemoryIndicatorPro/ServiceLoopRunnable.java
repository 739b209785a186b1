/*
 * Background loop that sends message 0 to PermissionService6.mainHandler every 1.5 seconds until
 * isStarted turns true, then sends message 1 once.
 */
package info.selmevia.android.MemoryIndicatorPro;

class ServiceLoopRunnable implements Runnable
	{
		final PermissionService6 service;
		
		ServiceLoopRunnable(PermissionService6 service)
		{
			this.service = service;
		}
		
		@Override
		public void run() 
		{
			while (! PermissionService6.isStarted)
			{
				PermissionService6.mainHandler.sendEmptyMessage(0);
				
				try {
					// An interrupt is only printed and the loop keeps going, so only isStarted
					// ends it.
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			PermissionService6.mainHandler.sendEmptyMessage(1);
		}
		
	}
