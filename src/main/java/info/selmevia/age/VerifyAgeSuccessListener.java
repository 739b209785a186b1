/*
 * Success listener for the access request that chooses the next step from the returned status.
 * Status 1 chains a checkAgeSignals query through AgeSignalsHelper. Any other value, including
 * null, goes to handleStatusCode, which shows the blocking message for 3 and otherwise runs the
 * fallbacks.
 */
package info.selmevia.age;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.agesignals.AgeSignalsAccessResult;
import com.google.android.play.agesignals.AgeSignalsManager;

/**
 * Handles the result of {@link AgeSignalsManager#requestAgeSignalsAccess}.
 * If the status is 1, calls {@link AgeSignalsManager#checkAgeSignals},
 * whose result is passed to {@link CheckAgeSuccessListener}.
 * Otherwise delegates directly to {@link AgeSignalsHelper#handleStatusCode}.
 */
class VerifyAgeSuccessListener implements OnSuccessListener<AgeSignalsAccessResult> {

    final AgeSignalsManager manager;
    final Activity activity;
    final Runnable fallback;
    final Runnable afterFallback;


    VerifyAgeSuccessListener(final AgeSignalsManager manager,
                             final Activity activity,
                             final Runnable fallback,
                             final Runnable afterFallback) {
        this.manager = manager;
        this.activity = activity;
        this.fallback = fallback;
        this.afterFallback = afterFallback;
    }


    @Override
    public void onSuccess(AgeSignalsAccessResult result) {
        // The status is a nullable Integer, so it is checked for null before the == 1 comparison
        // unboxes it; unboxing null would throw NullPointerException.
        Integer code = result.ageSignalsStatus();

        if (code != null && code == 1) {
            AgeSignalsHelper.checkAgeSignals(manager, activity, fallback, afterFallback);
            return;
        }

        // Example: status 3 shows the resolve message and runs no Runnable, while null or 2 run
        // fallback and then afterFallback.
        AgeSignalsHelper.handleStatusCode(activity, code, fallback, afterFallback);
    }
}
