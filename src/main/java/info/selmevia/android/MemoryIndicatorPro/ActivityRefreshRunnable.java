package info.selmevia.android.MemoryIndicatorPro;

class ActivityRefreshRunnable implements Runnable
	{
		final MemoryIndicatorActivity activity;
		
		ActivityRefreshRunnable(MemoryIndicatorActivity activity)
		{
			this.activity = activity;
		}
		
		/**
		 * Imports the config from the sdcard using the activity's stored context.
		 */
		@Override
		public void run() 
		{
			ConfigBackup.importConfigFromSdcard(activity.context);
		}
		
	}
