/*
 * Holds an error reply: an Integer error_code and two strings, error_tag and error_message, all
 * nullable and readable by Gson or Moshi. Its @Nullable comes from io.reactivex.annotations rather
 * than androidx as in the other response types here. equals and hashCode treat two nulls as equal
 * and compare errorCode by value. newBuilder and build move the three values between this type and
 * AutoValue_RobErrorResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import io.reactivex.annotations.Nullable;

abstract class $$$AutoValue_RobErrorResponse extends RobErrorResponse {
    private final Integer errorCode;
    private final String errorTag;
    private final String errorMessage;

    $$$AutoValue_RobErrorResponse(
            @Nullable Integer errorCode,
            @Nullable String errorTag,
            @Nullable String errorMessage) {
        // Stores all three arguments unchecked, so an error body that has only some of the keys
        // still yields a value.
        this.errorCode = errorCode;
        this.errorTag = errorTag;
        this.errorMessage = errorMessage;
    }

    @SerializedName("error_code")
    @Json(name = "error_code")
    @Nullable
    @Override
    Integer errorCode() {
        return errorCode;
    }

    @SerializedName("error_tag")
    @Json(name = "error_tag")
    @Nullable
    @Override
    String errorTag() {
        return errorTag;
    }

    @SerializedName("error_message")
    @Json(name = "error_message")
    @Nullable
    @Override
    String errorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "RobErrorResponse{"
                + "errorCode=" + errorCode + ", "
                + "errorTag=" + errorTag + ", "
                + "errorMessage=" + errorMessage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RobErrorResponse) {
            RobErrorResponse that = (RobErrorResponse) o;
            // Integer.equals compares numeric value, not identity, so two separately boxed codes
            // of 500 count as equal even outside the Integer cache.
            return ((this.errorCode == null) ? (that.errorCode() == null) : this.errorCode.equals(that.errorCode()))
                    && ((this.errorTag == null) ? (that.errorTag() == null) : this.errorTag.equals(that.errorTag()))
                    && ((this.errorMessage == null) ? (that.errorMessage() == null) : this.errorMessage.equals(that.errorMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Integer.hashCode is the value itself. For errorCode 404, h$ after this step is 1000003 ^
        // 404 = 1000407, before the remaining two fields are mixed in.
        h$ ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
        h$ *= 1000003;
        h$ ^= (errorTag == null) ? 0 : this.errorTag.hashCode();
        h$ *= 1000003;
        h$ ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
        return h$;
    }

    @Override
    public RobErrorResponse.Builder newBuilder() {
        return new $$$AutoValue_RobErrorResponse.Builder(this);
    }

    static final class Builder extends RobErrorResponse.Builder {
        private Integer errorCode;
        private String errorTag;
        private String errorMessage;
        Builder() {
        }
        /**
         * Copies through accessors, so any RobErrorResponse, whatever its subclass, can seed the
         * builder.
         */
        private Builder(RobErrorResponse source) {
            this.errorCode = source.errorCode();
            this.errorTag = source.errorTag();
            this.errorMessage = source.errorMessage();
        }
        @Override
        public RobErrorResponse.Builder errorCode(@Nullable Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }
        @Override
        public RobErrorResponse.Builder errorTag(@Nullable String errorTag) {
            this.errorTag = errorTag;
            return this;
        }
        @Override
        public RobErrorResponse.Builder errorMessage(@Nullable String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }
        @Override
        public RobErrorResponse build() {
            return new AutoValue_RobErrorResponse(
                this.errorCode,
                this.errorTag,
                this.errorMessage);
        }
    }

}
