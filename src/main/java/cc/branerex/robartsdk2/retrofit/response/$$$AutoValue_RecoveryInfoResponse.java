/*
 * Holds two nullable strings read from status_code and validation_pattern by Gson or Moshi.
 * statusCode is kept as text, so equals compares strings: "200" and "0200" are different values.
 * equals and hashCode treat two nulls as equal. newBuilder copies both values into a Builder, and
 * build passes them back to AutoValue_RecoveryInfoResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_RecoveryInfoResponse extends RecoveryInfoResponse {
    private final String statusCode;
    private final String validationPattern;

    $$$AutoValue_RecoveryInfoResponse(
            @Nullable String statusCode,
            @Nullable String validationPattern) {
        // Stores both arguments unchecked; either or both may be null.
        this.statusCode = statusCode;
        this.validationPattern = validationPattern;
    }

    @SerializedName("status_code")
    @Json(name = "status_code")
    @Nullable
    @Override
    String statusCode() {
        return statusCode;
    }

    @SerializedName("validation_pattern")
    @Json(name = "validation_pattern")
    @Nullable
    @Override
    String validationPattern() {
        return validationPattern;
    }

    @Override
    public String toString() {
        return "RecoveryInfoResponse{"
                + "statusCode=" + statusCode + ", "
                + "validationPattern=" + validationPattern
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecoveryInfoResponse) {
            RecoveryInfoResponse that = (RecoveryInfoResponse) o;
            // Both fields must match; a null on one side equals only a null on the other.
            return ((this.statusCode == null) ? (that.statusCode() == null) : this.statusCode.equals(that.statusCode()))
                    && ((this.validationPattern == null) ? (that.validationPattern() == null) : this.validationPattern.equals(that.validationPattern()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Same mixing as the sibling types: multiply by 1000003, then XOR the field's hash, or 0
        // for null. Both fields null gives -721379959 after int wrap-around.
        h$ ^= (statusCode == null) ? 0 : this.statusCode.hashCode();
        h$ *= 1000003;
        h$ ^= (validationPattern == null) ? 0 : this.validationPattern.hashCode();
        return h$;
    }

    @Override
    public RecoveryInfoResponse.Builder newBuilder() {
        return new $$$AutoValue_RecoveryInfoResponse.Builder(this);
    }

    /**
     * The no-argument constructor leaves both fields null. The private one copies a source's
     * accessor values so that single fields can be overwritten.
     */
    static final class Builder extends RecoveryInfoResponse.Builder {
        private String statusCode;
        private String validationPattern;
        Builder() {
        }
        private Builder(RecoveryInfoResponse source) {
            this.statusCode = source.statusCode();
            this.validationPattern = source.validationPattern();
        }
        @Override
        public RecoveryInfoResponse.Builder statusCode(@Nullable String statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        @Override
        public RecoveryInfoResponse.Builder validationPattern(@Nullable String validationPattern) {
            this.validationPattern = validationPattern;
            return this;
        }
        @Override
        public RecoveryInfoResponse build() {
            return new AutoValue_RecoveryInfoResponse(
                this.statusCode,
                this.validationPattern);
        }
    }

}
