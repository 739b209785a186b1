/*
 * Failure listener for the checkAgeSignals task. It does the same as FallbackOnFailure: it hands
 * the exception and both Runnables to AgeSignalsHelper.handleError.
 */
package info.selmevia.age;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles a failed {@link com.google.android.play.agesignals.AgeSignalsManager#checkAgeSignals} call
 * by routing the error through {@link info.selmevia.age.AgeSignalsHelper#handleError}.
 */
class CheckFailureFallback implements OnFailureListener {

    final Runnable fallback;
    final Runnable afterFallback;


    CheckFailureFallback(final Runnable fallback, final Runnable afterFallback) {
        this.fallback = fallback;
        this.afterFallback = afterFallback;
    }


    @Override
    public void onFailure(@NonNull Exception e) {
        // handleError runs fallback and afterFallback even if its own logging throws, because both
        // calls sit in its finally block.
        AgeSignalsHelper.handleError(e, fallback, afterFallback);
    }
}
