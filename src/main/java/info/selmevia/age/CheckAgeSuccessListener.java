/*
 * Success listener for the age-signals query. It logs each field of the AgeSignalsResult, then
 * hands the result and the stored Runnables to AgeSignalsHelper.handleResult. That method
 * classifies the result, sets the shared flags and decides whether to show a message or run the
 * fallbacks.
 */
package info.selmevia.age;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.agesignals.AgeSignalsResult;

/**
 * Receives the result of {@link com.google.android.play.agesignals.AgeSignalsManager#checkAgeSignals},
 * logs it and delegates to {@link AgeSignalsHelper#handleResult}.
 */
class CheckAgeSuccessListener implements OnSuccessListener<AgeSignalsResult> {

    final Activity activity;
    final Runnable fallback;
    final Runnable afterFallback;


    CheckAgeSuccessListener(final Activity activity,
                            final Runnable fallback,
                            final Runnable afterFallback) {
        this.activity = activity;
        this.fallback = fallback;
        this.afterFallback = afterFallback;
    }


    @Override
    public void onSuccess(AgeSignalsResult result) {
        // String concatenation turns null fields into the text null, so an absent value does not
        // make this log call throw.
        Log.d("resmonpro", "### AGE: source=" + result.ageRangeSource()
                + " change=" + result.significantChangeStatus()
                + " range=[" + result.ageLower() + "," + result.ageUpper() + "]"
                + " date=" + result.significantChangeApprovalDate()
                + " installId=" + result.installId());

        AgeSignalsHelper.handleResult(activity, result, fallback, afterFallback);
    }
}
