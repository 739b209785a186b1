/*
 * Models the outcome of an age-signals access request as a single nullable status Integer. Results
 * are assembled through a Builder from builder(). Its setAgeSignalsStatus accepts null, so
 * ageSignalsStatus() may return null and readers must check it before unboxing.
 */
package com.google.android.play.agesignals;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The result of calling {@link AgeSignalsManager#requestAgeSignalsAccess}.
 */
public abstract class AgeSignalsAccessResult {

    /**
     * Returns a new {@link AgeSignalsAccessResult.Builder}.
     */
    @NonNull
    public static Builder builder() {
        // Each call returns a fresh zzp instance typed as Builder.
        return new zzp();
    }

    /**
     * The age signals status, or {@code null} if none is set.
     */
    public abstract @Nullable Integer ageSignalsStatus();

    /**
     * A builder for {@link AgeSignalsAccessResult}.
     */
    public abstract static class Builder {

        /** Sets the age signal status. */
        @NonNull
        public abstract Builder setAgeSignalsStatus(@Nullable Integer ageSignalsStatus);

        /**
         * Builds an {@link AgeSignalsAccessResult}.
         */
        @NonNull
        public abstract AgeSignalsAccessResult build();
    }
}
