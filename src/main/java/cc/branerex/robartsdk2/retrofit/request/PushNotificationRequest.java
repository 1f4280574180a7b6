/*
 * Immutable body registering a device for push notifications, holding an SNS uri, a device token
 * and a notification type. builder() collects the three values and jsonAdapter(Moshi) serializes
 * them as sns_uri, device_token and notification_type. All three are required, so build() throws
 * if any setter was skipped.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PushNotificationRequest extends BaseRequest {

    /**
     * The SNS uri.
     */
    @Json(name = "sns_uri")
    abstract String uri();

    /**
     * The device push token.
     */
    @Json(name = "device_token")
    abstract String token();

    /**
     * The notification type.
     */
    @Json(name = "notification_type")
    abstract String type();

    public String getToken() {
        return token();
    }

    public String getType() {
        return type();
    }

    public String getUri() {
        return uri();
    }

    public static JsonAdapter<PushNotificationRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_PushNotificationRequest.MoshiJsonAdapter(moshi);
    }

    public static PushNotificationRequest.Builder builder() {
        return new AutoValue_PushNotificationRequest.Builder();
    }
    /**
     * Builds a {@link PushNotificationRequest} from the previously entered values.
     */
    @AutoValue.Builder
    public abstract static class Builder
            extends BaseRequestBuilder {

        public abstract Builder uri(String value);

        public abstract Builder token(String value);

        public abstract Builder type(String value);

        public abstract PushNotificationRequest build();
    }

    /**
     * Returns a builder preloaded with this request's values, so one field such as the token can
     * be changed without entering the other two again.
     */
    @Override
    public abstract PushNotificationRequest.Builder newBuilder();
}
