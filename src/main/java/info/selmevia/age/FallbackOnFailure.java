/*
 * Failure listener that passes the task's exception and its two stored Runnables to
 * AgeSignalsHelper.handleError, which resets the flags and runs both Runnables.
 */
package info.selmevia.age;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles a failed task by routing the error through {@link info.selmevia.age.AgeSignalsHelper#handleError}.
 */
class FallbackOnFailure implements OnFailureListener {

    /**
     * Either Runnable may be null; handleError skips a null one.
     */
    final Runnable fallback;
    final Runnable afterFallback;


    FallbackOnFailure(final Runnable fallback, final Runnable afterFallback) {
        this.fallback = fallback;
        this.afterFallback = afterFallback;
    }


    @Override
    public void onFailure(@NonNull Exception e) {
        AgeSignalsHelper.handleError(e, fallback, afterFallback);
    }
}
