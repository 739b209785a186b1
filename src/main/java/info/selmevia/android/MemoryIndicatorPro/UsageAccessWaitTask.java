/*
 * Polls in the background for usage-stats access through DeviceUtils.hasUsageStatsPermission every
 * 800 ms on API 21 and above, then starts PermissionCheckActivity in a new task once access is
 * found. granted holds the last check result and decides in onPostExecute whether anything is
 * launched; below API 21 it stays false.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

class UsageAccessWaitTask extends AsyncTask<Integer, Void, Void> {
	public boolean granted = false;
	public int waitSeconds = 0;
	final Context context;

UsageAccessWaitTask(Context context) {
	this.context = context;
}
@Override
protected Void doInBackground(Integer... params) {
	try {
		final int SLEEP_TIME = 800;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 取得前景 Activity 權限已開放時，免迴圈等待。
			while (true) {
				granted = DeviceUtils.hasUsageStatsPermission(context);

				if (!granted) {
					Thread.sleep(SLEEP_TIME);
					// waitSeconds counts failed checks: after the 121st failure the loop stops,
					// which is about 121 × 800 ms ≈ 97 s.
					if (++waitSeconds <= 120) {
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

}
}
