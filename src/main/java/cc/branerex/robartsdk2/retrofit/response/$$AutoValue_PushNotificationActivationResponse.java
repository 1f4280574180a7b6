/*
 * Immutable value with three nullable strings: token, type and uri. Each is bound to the JSON keys
 * device_token, notification_type and platform_endpoint for both Gson and Moshi. equals, hashCode
 * and toString cover all three fields and accept nulls. A Builder creates values, and newBuilder
 * seeds one from an existing value for edited copies.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_PushNotificationActivationResponse extends PushNotificationActivationResponse {
    private final String token;
    private final String type;
    private final String uri;

    $$AutoValue_PushNotificationActivationResponse(
        @Nullable final String token,
        @Nullable final String type,
        @Nullable final String uri
    ) {
        this.token = token;
        this.type = type;
        this.uri = uri;
    }

    /**
     * The JSON key device_token differs from the accessor name; the same key is declared for Gson
     * and for Moshi.
     */
    @Override
    @SerializedName("device_token")
    @Json(name = "device_token")
    @Nullable
    String token() {
        return token;
    }

    /**
     * Bound to the key notification_type in both libraries.
     */
    @Override
    @SerializedName("notification_type")
    @Json(name = "notification_type")
    @Nullable
    String type() {
        return type;
    }

    /**
     * Bound to the key platform_endpoint in both libraries.
     */
    @Override
    @SerializedName("platform_endpoint")
    @Json(name = "platform_endpoint")
    @Nullable
    String uri() {
        return uri;
    }

    @Override
    public String toString() {
        // Prints all three values as they are; a null prints as the text null.
        return "PushNotificationActivationResponse{"
            + "token=" + token + ", "
            + "type=" + type + ", "
            + "uri=" + uri
            + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any PushNotificationActivationResponse can compare equal; the other side is read through
        // its accessors, and null fields match only null.
        if (o instanceof PushNotificationActivationResponse) {
            final PushNotificationActivationResponse that = (PushNotificationActivationResponse) o;
            return (this.token == null ? that.token() == null : this.token.equals(that.token()))
                && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                && (this.uri == null ? that.uri() == null : this.uri.equals(that.uri()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field's hash, with null adding 0, so field
        // order affects the result and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (uri == null) ? 0 : this.uri.hashCode();
        return h;
    }

    @Override
    public PushNotificationActivationResponse.Builder newBuilder() {
        // The builder starts with this value's three fields, so one field can be changed in a copy
        // while this value stays the same.
        return new $$AutoValue_PushNotificationActivationResponse.Builder(this);
    }

    static final class Builder extends PushNotificationActivationResponse.Builder {
        private String token;
        private String type;
        private String uri;

        /**
         * All three fields start null.
         */
        Builder() {
        }

        /**
         * Copies the three values from source through its accessors.
         */
        private Builder(final PushNotificationActivationResponse source) {
            this.token = source.token();
            this.type = source.type();
            this.uri = source.uri();
        }

        /**
         * Setters return this for chaining and accept null.
         */
        @Override
        public PushNotificationActivationResponse.Builder token(@Nullable final String token) {
            this.token = token;
            return this;
        }

        @Override
        public PushNotificationActivationResponse.Builder type(@Nullable final String type) {
            this.type = type;
            return this;
        }

        @Override
        public PushNotificationActivationResponse.Builder uri(@Nullable final String uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public PushNotificationActivationResponse build() {
            // Creates a new value from the builder's current fields with no checks, so the builder
            // can be reused for more values.
            return new AutoValue_PushNotificationActivationResponse(
                this.token,
                this.type,
                this.uri);
        }
    }

}
