/*
 * Background task that waits for usage stats access to be granted. Once access is granted, it
 * opens the main activity from the service's appContext.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

class LaunchMainTask extends AsyncTask<Integer, Void, Void> {
    public boolean ready = false;
    public int retryCount = 0;

    protected Void doInBackground(Integer... arrayOfInteger) {
        boolean checking = true;
        // Checks every 800 ms. retryCount ends the wait after 121 failed checks, about 97 seconds,
        // and any exception also ends it, leaving ready at its last value.
        while (checking)
            try {
                ready = AppUtil.hasUsageStatsPermission(
                        MemoryMonitorService.serviceContext);
                if (!ready) {
                    Thread.sleep(800L);
                    retryCount++;
                    if (retryCount > 120)
                    	checking = false;
                } else {
                    checking = false;
                }
            } catch (Exception ex) {
            	checking = false;
                ex.printStackTrace();
            }

		return null;
    }

    /**
     * Runs on the UI thread after the wait and does nothing when access was not granted.
     */
    protected void onPostExecute(Void whatever) {
        super.onPostExecute(whatever);
        try {
            if (ready) {
                if (MemoryMonitorService.serviceContext != null) {
                    Intent intent = new Intent();
                    intent.setClass(MemoryMonitorService.serviceContext,
                            MemoryIndicatorActivity.class);
                    // NEW_TASK lets the start work from a context that is not an activity.
                    // CLEAR_TOP removes the activities above an existing instance of the main
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
									Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MemoryMonitorService.serviceContext.startActivity(intent);
				}
                System.gc();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("resmonpro", "***** Cannot show " +
                    "MainActivity (i)... " + ex.getMessage());
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
