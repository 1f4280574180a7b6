/*
 * Holds the two nullable values of a push notification preferences response: a robot id and a map
 * from string keys to Boolean flags. equals, hashCode and toString all use both fields. The nested
 * Builder either starts empty or copies an instance through newBuilder. Its build always returns a
 * new AutoValue_PushNotificationPreferencesResponse, so editing a copy never reassigns the fields
 * of the instance it came from.
 */
package cc.branerex.robartsdk2.retrofit.response.pushnotifications;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.Map;

abstract class $$AutoValue_PushNotificationPreferencesResponse extends PushNotificationPreferencesResponse {

  private final String robotId;
  private final Map<String, Boolean> preferences;

  $$AutoValue_PushNotificationPreferencesResponse(
      @Nullable String robotId,
      @Nullable Map<String, Boolean> preferences) {
    this.robotId = robotId;
    this.preferences = preferences;
  }

  @SerializedName("robot_unique_id")
  @Json(name = "robot_unique_id")
  @Nullable
  @Override
  String robotId() {
    return robotId;
  }

  @SerializedName("preferences")
  @Json(name = "preferences")
  @Nullable
  @Override
  Map<String, Boolean> preferences() {
    return preferences;
  }

  @Override
  public String toString() {
    return "PushNotificationPreferencesResponse{"
        + "robotId=" + robotId + ", "
        + "preferences=" + preferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PushNotificationPreferencesResponse, not only this class, and reads the other
    // side through its accessors. A null field matches only a null field.
    if (o instanceof PushNotificationPreferencesResponse) {
      PushNotificationPreferencesResponse that = (PushNotificationPreferencesResponse) o;
      return ((this.robotId == null) ? (that.robotId() == null) : this.robotId.equals(that.robotId()))
           && ((this.preferences == null) ? (that.preferences() == null) : this.preferences.equals(that.preferences()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
    // counting as 0. When both fields are null, h becomes 1000003, then 1000003 * 1000003 =
    // 1000006000009, which wraps in int arithmetic to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (robotId == null) ? 0 : robotId.hashCode();
    h *= 1000003;
    h ^= (preferences == null) ? 0 : preferences.hashCode();
    return h;
  }

  @Override
  public PushNotificationPreferencesResponse.Builder newBuilder() {
    // Seeds the builder with this instance's current values, so a caller can change one field and
    // build a modified copy.
    return new $$AutoValue_PushNotificationPreferencesResponse.Builder(this);
  }

  /**
   * Mutable staging area for a new instance. Every setter accepts null and returns the same
   * builder for chaining.
   */
  static final class Builder extends PushNotificationPreferencesResponse.Builder {
    private String robotId;
    private Map<String, Boolean> preferences;
    Builder() {
    }
    private Builder(PushNotificationPreferencesResponse source) {
      this.robotId = source.robotId();
      this.preferences = source.preferences();
    }
    @Override
    public PushNotificationPreferencesResponse.Builder robotId(@Nullable String robotId) {
      this.robotId = robotId;
      return this;
    }
    @Override
    public PushNotificationPreferencesResponse.Builder preferences(@Nullable Map<String, Boolean> preferences) {
      this.preferences = preferences;
      return this;
    }
    @Override
    public PushNotificationPreferencesResponse build() {
      // Nothing is validated here, so any field that was never set is passed on as null.
      return new AutoValue_PushNotificationPreferencesResponse(
          this.robotId,
          this.preferences);
    }
  }

}
