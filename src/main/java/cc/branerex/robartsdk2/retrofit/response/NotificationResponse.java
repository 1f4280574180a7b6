/*
 * Immutable AutoValue value pairing a robot id string with a list of RobotNotificationResponse
 * entries. It has only a Moshi adapter, with no Gson annotations or Gson adapter, so it can be
 * decoded only through Moshi. It extends RobResponse, so it is Parcelable and can carry the raw
 * response text.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.robots.RobotNotificationResponse;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class NotificationResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_NotificationResponse.Builder();
    }

    public static NotificationResponse createFromParcel(Parcel parcel) {
        return AutoValue_NotificationResponse.CREATOR.createFromParcel(parcel);
    }

    public static JsonAdapter<NotificationResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    @Json(name = "robot_id")
    @Nullable
    abstract String robotId();

    /**
     * The wire key notifications differs from the property name; the Builder setter must keep the
     * name robotNotificationsResponses for AutoValue to pair it with this accessor.
     */
    @Json(name = "notifications")
    @Nullable
    abstract List<RobotNotificationResponse> robotNotificationsResponses();

    public String getRobotId() {
        return robotId();
    }

    public List<RobotNotificationResponse> getRobotNotificationsResponses() {
        return robotNotificationsResponses();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder robotId(String robotId);

        public abstract Builder robotNotificationsResponses(List<RobotNotificationResponse> robotNotificationsResponses);

        public abstract NotificationResponse build();

    }
}
