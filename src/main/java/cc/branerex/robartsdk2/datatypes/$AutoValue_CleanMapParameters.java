/*
 * Pairs a raw response string with a nullable auto-map-extension flag as an immutable value that
 * is compared and hashed by both fields. newBuilder copies both values into a Builder, and
 * Builder.build returns a new AutoValue_CleanMapParameters from them. Neither field is checked, so
 * a null flag is distinct from false.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_CleanMapParameters extends CleanMapParameters {
    private final String rawResponse;
    private final Boolean enableAutoMapExtension;

    /**
     * Parameter order must match the argument order in Builder.build.
     */
    $AutoValue_CleanMapParameters(
            @Nullable String rawResponse,
            @Nullable Boolean enableAutoMapExtension) {
        this.rawResponse = rawResponse;
        this.enableAutoMapExtension = enableAutoMapExtension;
    }

    @Nullable
    @Override
    String rawResponse() {
        return rawResponse;
    }

    @Nullable
    @Override
    Boolean enableAutoMapExtension() {
        return enableAutoMapExtension;
    }

    @Override
    public String toString() {
        return "CleanMapParameters{"
                + "rawResponse=" + rawResponse + ", "
                + "enableAutoMapExtension=" + enableAutoMapExtension + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CleanMapParameters) {
            CleanMapParameters that = (CleanMapParameters) o;
            // A null flag equals only a null flag; Boolean.FALSE and null are not equal here.
            return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
                    && ((this.enableAutoMapExtension == null) ? (that.enableAutoMapExtension() == null) : this.enableAutoMapExtension.equals(that.enableAutoMapExtension()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: with both fields null, h$ becomes 1000003, then 1000003 × 1000003 =
        // 1000006000009, which wraps in int arithmetic to -721379959, the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (enableAutoMapExtension == null) ? 0 : this.enableAutoMapExtension.hashCode();
        return h$;
    }

    @Override
    public CleanMapParameters.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends CleanMapParameters.Builder {
        private String rawResponse;
        private Boolean enableAutoMapExtension;

        Builder() {
        }

        /**
         * Copies both values out of the source, so later setter calls change only the builder.
         */
        private Builder(CleanMapParameters source) {
            this.rawResponse = source.rawResponse();
            this.enableAutoMapExtension = source.enableAutoMapExtension();
        }

        @Override
        public CleanMapParameters.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public CleanMapParameters.Builder enableAutoMapExtension(@Nullable Boolean enableAutoMapExtension) {
            this.enableAutoMapExtension = enableAutoMapExtension;
            return this;
        }

        @Override
        public CleanMapParameters build() {
            return new AutoValue_CleanMapParameters(
                    this.rawResponse,
                    this.enableAutoMapExtension);
        }
    }

}
