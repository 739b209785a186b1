/*
 * Polls in the background until the app may draw overlays, then brings PermissionCheckActivity
 * forward. doInBackground calls MemoryMonitorService.canDrawOverlays every 300 ms and leaves
 * granted holding the last result. onPostExecute launches the activity only when granted is true
 * on API 21 or higher.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

class OverlayPermissionWaitTask extends AsyncTask<Integer, Void, Void> {

	public boolean granted = false;
	public int waitSeconds = 0;
	final Context context;

OverlayPermissionWaitTask(Context context) {
	this.context = context;
}
@Override
protected Void doInBackground(Integer... params) {
	try {
		final int SLEEP_TIME = 300;

		// Below API 23 no polling happens and granted stays false, so nothing is launched.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// poll until the overlay permission is granted or the attempts run out
			while (true) {

				granted = MemoryMonitorService.canDrawOverlays(context);

				Log.d("resmon", "*** checking..." + granted);
				if (!granted) {
					Thread.sleep(SLEEP_TIME);
					// waitSeconds counts failed checks, not seconds: after the 2001st failure the
					// loop stops, which is about 2001 × 300 ms ≈ 600 s.
					if (++waitSeconds <= 2000) {
						continue;
					}
				}
				break;
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}

	return null;
}

@Override
protected void onPostExecute(Void result) {
	super.onPostExecute(result);

	try {
		if (Build.VERSION.SDK_INT >= 21) {
			if (granted) {
				if (context != null) {
					Intent startActivityIntent = new Intent();
					startActivityIntent.setClass(context, PermissionCheckActivity.class);
					// NEW_TASK lets a context that is not an Activity start it, and CLEAR_TOP
					// drops any activities above an existing PermissionCheckActivity.
					startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK );
					context.startActivity(startActivityIntent);
				}

				System.gc();
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
		Log.d("resmon", "***** Cannot show MainActivity (i)... " + e.getMessage());
	}
}


@Override
protected void onPreExecute() {
	super.onPreExecute();

	Log.d("resmon", "*** startReturnMainActivityLogic_canDrawOverlay..." + granted);
}
}
