/*
 * Stateless dialog button listener; clicking the button triggers no action.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener 
{
	NoOpDialogListener() { }

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
