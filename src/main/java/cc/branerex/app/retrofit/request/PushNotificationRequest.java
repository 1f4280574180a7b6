/*
 * Describes the push registration body: uri, token and type are sent under sns_uri, device_token
 * and notification_type. Instances come from builder() or newBuilder().
 */
package cc.branerex.app.retrofit.request;

import cc.branerex.robartsdk2.retrofit.request.BaseRequest;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Push-registration body. All three fields are required, so build() throws if any of them is
 * missing.
 */
@AutoValue
public abstract class PushNotificationRequest extends BaseRequest {

    @Json(name = "sns_uri")
    abstract String uri();

    @Json(name = "device_token")
    abstract String token();

    @Json(name = "notification_type")
    abstract String type();

    /**
     * The adapter reads and writes the three keys above; register it with Moshi.
     */
    public static JsonAdapter<PushNotificationRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_PushNotificationRequest.MoshiJsonAdapter(moshi);
    }

    public static PushNotificationRequest.Builder builder() {
        return new AutoValue_PushNotificationRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract Builder uri(String value);

        public abstract Builder token(String value);

        public abstract Builder type(String value);

        @Override
        public abstract PushNotificationRequest build();
    }

    /**
     * Preset with all three values, so a copy can change one of them without setting the others
     * again.
     */
    @Override
    public abstract PushNotificationRequest.Builder newBuilder();
}
