/*
 * Dialog button listener that keeps a reference to the main activity; its click callback performs
 * no action.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class ActivityDialogListener implements DialogInterface.OnClickListener 
{
	final MemoryIndicatorActivity activity;
	
	ActivityDialogListener(MemoryIndicatorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
	}
}
