/*
 * Dialog button handler that, whichever button it is attached to, writes the settings out through
 * ConfigBackup.exportConfigToSdcard with its stored context.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.DialogInterface;

class ExportConfigDialogListener implements DialogInterface.OnClickListener
	{
		final Context context;
		
		ExportConfigDialogListener(Context context)
		{
			this.context = context;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			ConfigBackup.exportConfigToSdcard(context);
		}
		
	}
