/*
 * Runnable that imports the settings through ConfigBackup.importConfigFromSdcard with the
 * activity's context each time it runs.
 */
package info.selmevia.android.MemoryIndicatorPro;

class ImportFromSdcardRunnable implements Runnable
	{
		final MemoryIndicatorActivity activity;
		
		ImportFromSdcardRunnable(MemoryIndicatorActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void run() 
		{
			ConfigBackup.importConfigFromSdcard(activity.context);
		}
		
	}
