/*
 * Background task that waits until the app may draw overlays and then opens
 * PermissionCheckActivity from the stored context.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

class LaunchMainContextTask extends AsyncTask<Integer, Void, Void> {
    final Context context;
    public boolean ready = false;
    public int retryCount = 0;

    LaunchMainContextTask(Context context) {
        super();
        this.context = context;
    }

    protected Void doInBackground(Integer... integer) {
        boolean checking = true;
        // Checks every 300 ms and gives up after 2001 failed checks, roughly ten minutes. An
        // exception also ends the loop, so ready keeps its last value.
        while (checking) {
            try {
                ready = MemoryMonitorService.canDrawOverlays(context);
                Log.d("resmonpro", "*** checking..." + ready);
                if (!ready) {
                    Thread.sleep(300L);
                    retryCount++;
                    if (retryCount > 2000)
                        checking = false;
                }
                else {
                	checking = false;
                }
            } catch (Exception e) {
            	checking = false;
                e.printStackTrace();
            }

		}

		return null;
    }

    /**
     * Runs on the UI thread and starts the activity only when the wait ended with the permission
     * granted. NEW_TASK lets a non-activity context start it, and CLEAR_TOP drops the activities
     * above an existing instance.
     */
    protected void onPostExecute(Void whatever) {
        super.onPostExecute(whatever);
        try {
            if (ready) {
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setClass(context,
                            PermissionCheckActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
									Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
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
        Log.d("resmonpro", "*** startReturnMainActivityLogic_canDrawOverlay..." + ready);
    }
}
