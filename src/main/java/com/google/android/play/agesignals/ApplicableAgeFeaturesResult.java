/*
 * Holds a set of Integer feature codes built through an abstract Builder. builder() presets an
 * empty set, and build() copies the current set into an unmodifiable snapshot before zza() makes
 * the result.
 */
package com.google.android.play.agesignals;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ApplicableAgeFeaturesResult {

    ApplicableAgeFeaturesResult() {
    }

    /**
     * Returns a new {@link ApplicableAgeFeaturesResult.Builder} with an empty feature set.
     */
    @NonNull
    public static Builder builder() {
        zzy builder = new zzy();
        // Presetting an empty set means build() still works when setFeatures is never called, and
        // features() is then empty.
        builder.setFeatures(Collections.emptySet());
        return builder;
    }

    @NonNull
    public abstract Set<Integer> features();

    /**
     * A builder for {@link ApplicableAgeFeaturesResult}.
     */
    public abstract static class Builder {
        Builder() {
        }

        /**
         * Builds an {@link ApplicableAgeFeaturesResult} with an unmodifiable copy of the features.
         */
        @NonNull
        public ApplicableAgeFeaturesResult build() {
            // The new HashSet detaches the result from the caller's set and unmodifiableSet blocks
            // writes; a null from zzb() would throw NullPointerException here.
            setFeatures(Collections.unmodifiableSet(new HashSet<>(zzb())));
            return zza();
        }

        @NonNull
        public abstract Builder setFeatures(@NonNull Set<Integer> value);

        abstract ApplicableAgeFeaturesResult zza();

        abstract Set<Integer> zzb();
    }
}
