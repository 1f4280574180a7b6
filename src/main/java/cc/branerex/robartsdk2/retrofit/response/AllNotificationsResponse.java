/*
 * Value type for a notification-list response that extends the shared RobResponse base. It offers
 * three ways in: a builder, Parcel reading through AutoValue_AllNotificationsResponse.CREATOR, and
 * a Moshi adapter. The list is read and written under the JSON key "notifications" and may be
 * null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class AllNotificationsResponse extends RobResponse {

  public static Builder builder() {
    return new $$AutoValue_AllNotificationsResponse.Builder();
  }

  public static AllNotificationsResponse createFromParcel(final Parcel in) {
    return AutoValue_AllNotificationsResponse.CREATOR.createFromParcel(in);
  }

  public static JsonAdapter<AllNotificationsResponse> jsonAdapter(final Moshi moshi) {
    return new $AutoValue_AllNotificationsResponse.MoshiJsonAdapter(moshi);
  }

  @Json(name = "notifications")
  @Nullable
  abstract List<NotificationResponse> notifications();

  @Override
  public abstract Builder newBuilder();

  /**
   * Public getter over the package-private accessor that Moshi and the builder use.
   */
  public List<NotificationResponse> getNotifications() {
    return notifications();
  }

  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {

    public abstract Builder notifications(List<NotificationResponse> notifications);

    public abstract AllNotificationsResponse build();

  }

}
