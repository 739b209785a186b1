/*
 * Dialog button handler that calls ConfigBackup.forceExit with its stored context, whichever
 * button it is attached to.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.DialogInterface;

class ForceExitDialogListener implements DialogInterface.OnClickListener
	{
		final Context context;
		
		ForceExitDialogListener(Context context)
		{
			this.context = context;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			ConfigBackup.forceExit(context);
		}
		
	}
