/*
 * Immutable AutoValue value for a push notification activation reply, holding three optional
 * strings: platform endpoint, device token and notification type. It does not extend RobResponse,
 * so it is not Parcelable and keeps no raw response text. It is reached only through the builder
 * and the Gson and Moshi adapters.
 */
package cc.branerex.robartsdk2.retrofit.response;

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

    public static Builder builder() {
        return new AutoValue_PushNotificationActivationResponse.Builder();
    }

    public static TypeAdapter<PushNotificationActivationResponse> typeAdapter(Gson gson) {
        return new AutoValue_PushNotificationActivationResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<PushNotificationActivationResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_PushNotificationActivationResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * The accessor and setter are named uri while the wire key is platform_endpoint; renaming the
     * accessor alone breaks the AutoValue pairing, and changing the annotations changes the JSON
     * mapping.
     */
    @SerializedName("platform_endpoint")
    @Json(name = "platform_endpoint")
    @Nullable
    abstract String uri();

    @SerializedName("device_token")
    @Json(name = "device_token")
    @Nullable
    abstract String token();

    @SerializedName("notification_type")
    @Json(name = "notification_type")
    @Nullable
    abstract String type();

    public String getUri() {
        return uri();
    }

    public String getToken() {
        return token();
    }

    public String getType() {
        return type();
    }

    /**
     * Copy builder for producing a changed instance from this one.
     */
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder uri(String endpoint);

        public abstract Builder token(String token);

        public abstract Builder type(String type);

        public abstract PushNotificationActivationResponse build();
    }
}
