/*
 * Models an age-features request that has no settable fields; instances come only from builder()
 * followed by Builder.build().
 */
package com.google.android.play.agesignals;

import androidx.annotation.NonNull;

public abstract class ApplicableAgeFeaturesRequest {

    /**
     * Package-private, so subclasses can only be declared in this package.
     */
    ApplicableAgeFeaturesRequest() {
    }

    /**
     * Returns a new {@link ApplicableAgeFeaturesRequest.Builder}.
     */
    @NonNull
    public static Builder builder() {
        return new zzv();
    }

    /**
     * A builder for {@link ApplicableAgeFeaturesRequest}.
     */
    public abstract static class Builder {

        /**
         * Package-private as well, which limits Builder subclasses to this package.
         */
        Builder() {
        }

        /**
         * Builds an {@link ApplicableAgeFeaturesRequest}.
         */
        @NonNull
        public abstract ApplicableAgeFeaturesRequest build();
    }
}
