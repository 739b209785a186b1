/*
 * Models a request for age-signals access that carries the Activity it is made from. Callers get a
 * Builder from builder(), set the activity with setActivity, then call build() to get the request
 * that is passed to requestAgeSignalsAccess.
 */
package com.google.android.play.agesignals;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * A request passed to {@link AgeSignalsManager#requestAgeSignalsAccess}.
 */
public abstract class AgeSignalsAccessRequest {

    /**
     * Returns a new {@link AgeSignalsAccessRequest.Builder}.
     */
    @NonNull
    public static Builder builder() {
        // Each call returns a fresh zzm, so builders are never shared between requests.
        return new zzm();
    }

    /**
     * The activity the request is made from.
     */
    @NonNull
    public abstract Activity activity();

    /**
     * A builder for {@link AgeSignalsAccessRequest}.
     */
    public abstract static class Builder {

        /** Sets the activity the request is made from. */
        @NonNull
        public abstract Builder setActivity(@NonNull Activity activity);

        /**
         * Builds an {@link AgeSignalsAccessRequest}.
         */
        @NonNull
        public abstract AgeSignalsAccessRequest build();
    }
}
