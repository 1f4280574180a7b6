/*
 * Public value type for push notification preferences: a nullable robot id and a nullable map of
 * Boolean flags, read from the JSON keys robot_unique_id and preferences. Static factories return
 * the Moshi adapter, the Gson adapter and an empty builder, each backed by a concrete subclass, so
 * callers work only with this type. The accessors are package-private, and the public getters
 * expose the values outside the package.
 */
package cc.branerex.robartsdk2.retrofit.response.pushnotifications;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

@AutoValue
public abstract class PushNotificationPreferencesResponse {

  public static JsonAdapter<PushNotificationPreferencesResponse> jsonAdapter(Moshi moshi) {
    return new AutoValue_PushNotificationPreferencesResponse.MoshiJsonAdapter(moshi);
  }

  public static TypeAdapter<PushNotificationPreferencesResponse> typeAdapter(Gson gson) {
    return new $AutoValue_PushNotificationPreferencesResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $$AutoValue_PushNotificationPreferencesResponse.Builder();
  }

  @SerializedName("robot_unique_id")
  @Json(name = "robot_unique_id")
  @Nullable
  abstract String robotId();

  @SerializedName("preferences")
  @Json(name = "preferences")
  @Nullable
  abstract Map<String, Boolean> preferences();

  public String getRobotId() {
    return robotId();
  }

  /**
   * Returns a raw Map, so callers outside the package lose the String-to-Boolean typing and must
   * cast.
   */
  public Map getPreferences() {
    return preferences();
  }

  public abstract Builder newBuilder();

  /**
   * Each setter returns the builder for chaining. The nested subclass returned by builder() or
   * newBuilder() implements all three methods.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder robotId(String robotId);
    public abstract Builder preferences(Map<String, Boolean> preferences);
    public abstract PushNotificationPreferencesResponse build();
  }

}
