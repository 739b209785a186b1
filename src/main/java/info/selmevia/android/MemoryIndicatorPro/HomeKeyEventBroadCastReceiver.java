/*
 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS and, for any intent carrying a non-null "reason" extra,
 * tries to bring back the RAM indicator. It does this through MemoryMonitorService only when
 * preferences and service state allow. Every exception is printed and swallowed, so a failure
 * never escapes onReceive.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    final String reasonExtra = "reason";
    final String globalActionsValue = "globalactions";
    final String recentAppsValue = "recentapps";
    final String homeKeyValue = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        // check action
        try {
            // A null action makes equals throw NullPointerException, which the catch below
            // absorbs.
            String action = intent.getAction();

            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))//home key pressed or recent apps
            {
                String event = intent.getStringExtra(reasonExtra);

                // Any non-null reason value takes this path; the extra's content is not compared
                // with the constants above.
                if (event != null) {
                    handleHomeKey(context);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleHomeKey(Context context) {
        try {
            Log.d("netmon", "Callreceiver:idle");
            Log.d("netmon", "Threadworking:" + MemoryMonitorService.monitoring);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            boolean exit = prefs.getBoolean("exit", false);

            // Requires the "indicator" preference on, "exit" off and no refresh in progress. Both
            // preference keys default to false when absent, so a missing "indicator" key blocks
            // the restart.
            if ((prefs.getBoolean("indicator", false)) && (!MemoryMonitorService.monitoring) && (!exit)) {
                Log.d("res", "home restartfix");
                Log.d("res", "Resmon ON+");

                // A fourth gate: even with the preferences satisfied, the view is shown and the
                // time tick registered only if the service's indicatorEnabled flag is set.
                if (MemoryMonitorService.indicatorOn) {
                    MemoryMonitorService.setMonitoring(true, context);
                    MemoryMonitorService.registerTimeTickReceiver();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
