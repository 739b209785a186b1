/*
 * Stateless dialog button listener whose click callback does nothing at all.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class DismissDialogListener2 implements
		DialogInterface.OnClickListener {


	@Override
	public void onClick(DialogInterface dialog, int which) 
	{		
	}

}
