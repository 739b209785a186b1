/*
 * Finishes the license activity when any button of its dialog is pressed, whatever the value of
 * which.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class LicenseFinishListener implements DialogInterface.OnClickListener {
	final LicenseActivity activity;

	LicenseFinishListener(final LicenseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
