/*
 * Immutable AutoValue type holding the three nullable strings of a push-notification activation
 * reply: device token, platform endpoint and notification type. Gson and Moshi read the same JSON
 * keys, because each property carries matching @SerializedName and @Json annotations, through the
 * adapters returned by typeAdapter and jsonAdapter. An instance comes either from JSON or from
 * builder(). newBuilder copies an existing instance into a builder so that one field can be
 * changed.
 */
package cc.branerex.app.retrofit.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PushNotificationActivationResponse {
    @Nullable
    @Json(name = "device_token")
    @SerializedName("device_token")
    abstract String token();

    @Nullable
    @Json(name = "platform_endpoint")
    @SerializedName("platform_endpoint")
    abstract String uri();

    @Nullable
    @Json(name = "notification_type")
    @SerializedName("notification_type")
    abstract String type();

    public String getToken() {
        return token();
    }

    public String getUri() {
        return uri();
    }

    public String getType() {
        return type();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$AutoValue_PushNotificationActivationResponse.Builder();
    }

    public static TypeAdapter<PushNotificationActivationResponse> typeAdapter(Gson gson) {
        return new AutoValue_PushNotificationActivationResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<PushNotificationActivationResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_PushNotificationActivationResponse.MoshiJsonAdapter(moshi);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder token(String token);

        public abstract Builder uri(String uri);

        public abstract Builder type(String type);

        public abstract PushNotificationActivationResponse build();
    }
}
