/*
 * Builds activity, broadcast and service PendingIntents. On API level 31 and above each method
 * adds PendingIntent.FLAG_MUTABLE to the caller's flags, because a PendingIntent there must
 * declare its mutability; on older levels the flags pass through unchanged. All three methods use
 * the same branch.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class PendingIntentHelper {

    /**
     * Example: FLAG_UPDATE_CURRENT becomes FLAG_MUTABLE | FLAG_UPDATE_CURRENT on API 31+ and stays
     * FLAG_UPDATE_CURRENT below; the options Bundle is null in both branches.
     */
    public static PendingIntent getActivityPendingIntent(Context context, int requestCode,
                                                         Intent intent, int flags) {
        int pendingIntentMode = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentMode = PendingIntent.FLAG_MUTABLE;
            return PendingIntent.getActivity(context, requestCode, intent,
                    pendingIntentMode | flags, null);
        } else {
            return PendingIntent.getActivity(context, requestCode, intent, flags, null);
        }
    }

    /**
     * Same rule as getActivityPendingIntent, through getBroadcast, which takes no options Bundle.
     */
    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode,
                                                          Intent intent, int flags) {
        int pendingIntentMode = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentMode = PendingIntent.FLAG_MUTABLE;
            return PendingIntent.getBroadcast(context, requestCode, intent,
                    pendingIntentMode | flags);
        } else {
            return PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
    }

    /**
     * Same rule again through getService; requestCode and the Intent are passed on unchanged.
     */
    public static PendingIntent getServicePendingIntent(Context context, int requestCode,
                                                          Intent intent, int flags) {
        int pendingIntentMode = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentMode = PendingIntent.FLAG_MUTABLE;
            return PendingIntent.getService(context, requestCode, intent,
                    pendingIntentMode | flags);
        } else {
            return PendingIntent.getService(context, requestCode, intent, flags);
        }
    }
}
