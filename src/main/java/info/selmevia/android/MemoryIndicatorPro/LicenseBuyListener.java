/*
 * Attached to a dialog button, it cancels the dialog first, then starts the store link built from
 * the activity's package name in a new task.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The licence dialog's buy button: opens this app's store page and closes the screen.
 */
class LicenseBuyListener implements DialogInterface.OnClickListener {
	final LicenseActivity activity;

	LicenseBuyListener(LicenseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// If no app handles the market link, the exception is only logged and finish still runs.
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.finish();
	}
}
