/*
 * Polls NLService.isListenerEnabled on a worker thread until it reports true or the retry limit
 * passes. Then, on the UI thread, it marks NLService as running and opens PermissionCheckActivity.
 * On API levels below 21 neither step does anything. The enabled and retryCount fields carry the
 * poll result from doInBackground to onPostExecute.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

class ServiceCheckTask extends AsyncTask<Integer, Void, Void> {
    final Context context;
    /**
     * Set on the worker thread and read in onPostExecute. It stays false on API levels below 21
     * and after a timeout, and then no activity is started.
     */
    public boolean enabled;
    public int retryCount;

    ServiceCheckTask(Context context) {
        enabled = false;
        retryCount = 0;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Integer... integers) {
        try {
            boolean doRetry = true;
            if (Build.VERSION.SDK_INT >= 21) {
                // Poll until the listener is enabled, giving up after 180 retries
                while (doRetry) {
                    enabled = NLService.isListenerEnabled(context);
                    if (!enabled) {
                        // The loop stops once retryCount reaches 181, so a listener that never
                        // turns on costs up to 181 sleeps of 800 ms, about 145 seconds. An
                        // interrupt during the sleep lands in the catch and ends the polling
                        // early.
                        Thread.sleep(800L);
                        ++retryCount;

                        if (retryCount > 180) {
                            doRetry = false;
                        }
                    } else {
                        doRetry = false;
                    }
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
        Intent intent;
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                if (enabled) {
                    // Set only when polling saw the listener enabled. The activity launch below is
                    // skipped if context is null, but this flag is still set.
                    NLService.isRunning = true;
                    if (context != null) {
                        intent = new Intent();
                        intent.setClass(context, PermissionCheckActivity.class);
                        // NEW_TASK is required when starting from a non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                    System.gc();
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("resmon", "***** Cannot show MainActivity (i)... " + e.getMessage());
            return;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
