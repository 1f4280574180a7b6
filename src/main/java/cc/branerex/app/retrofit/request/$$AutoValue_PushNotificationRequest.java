/*
 * Immutable value type for a push-notification registration with three required strings (token,
 * type and uri), which Moshi maps to device_token, notification_type and sns_uri. The constructor
 * and every builder setter reject null, so equals and hashCode can call methods on the fields
 * directly. newBuilder copies a value into a mutable builder, and build() reports every unset
 * property at once before it creates the final AutoValue_PushNotificationRequest.
 */
package cc.branerex.app.retrofit.request;

import com.squareup.moshi.Json;

abstract class $$AutoValue_PushNotificationRequest extends PushNotificationRequest {

    private final String token;
    private final String type;
    private final String uri;

    $$AutoValue_PushNotificationRequest(
            String token,
            String type,
            String uri) {
        // The checks run in parameter order, so when several arguments are null the message names
        // only the first; a null token and a null uri give "Null token".
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
    }

    @Json(name = "device_token")
    @Override
    String token() {
        return token;
    }

    @Json(name = "notification_type")
    @Override
    String type() {
        return type;
    }

    @Json(name = "sns_uri")
    @Override
    String uri() {
        return uri;
    }

    @Override
    public String toString() {
        return "PushNotificationRequest{"
                + "token=" + token + ", "
                + "type=" + type + ", "
                + "uri=" + uri
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PushNotificationRequest) {
            PushNotificationRequest that = (PushNotificationRequest) o;
            // Compares field by field against any PushNotificationRequest through its accessors;
            // no null guards are needed because the fields are never null.
            return (this.token.equals(that.token()))
                    && (this.type.equals(that.type()))
                    && (this.uri.equals(that.uri()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ field.hashCode() in token, type, uri
        // order, so reordering these steps changes the resulting hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.token.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.uri.hashCode();
        return h;
    }

    @Override
    public PushNotificationRequest.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends PushNotificationRequest.Builder {
        private String token;
        private String type;
        private String uri;
        Builder() {
        }
        /**
         * Copies the source through its accessors, so a builder made by newBuilder starts from an
         * existing value and only the fields that change need setting.
         */
        private Builder(PushNotificationRequest source) {
            this.token = source.token();
            this.type = source.type();
            this.uri = source.uri();
        }
        @Override
        public PushNotificationRequest.Builder token(String token) {
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            this.token = token;
            return this;
        }
        @Override
        public PushNotificationRequest.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public PushNotificationRequest.Builder uri(String uri) {
            if (uri == null) {
                throw new NullPointerException("Null uri");
            }
            this.uri = uri;
            return this;
        }
        @Override
        public PushNotificationRequest build() {
            // Collects the names of all unset fields instead of stopping at the first; with only
            // token set, the message is "Missing required properties: type uri".
            String missing = "";
            if (this.token == null) {
                missing += " token";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.uri == null) {
                missing += " uri";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PushNotificationRequest(
                    this.token,
                    this.type,
                    this.uri);
        }
    }

}
