/*
 * Holds a paired robot's id, read from the JSON key unique_id, and an online flag stored as a
 * boxed Boolean. Both fields are nullable and take part in equals, hashCode and toString. The
 * nested Builder either starts empty or copies an instance, and build creates
 * AutoValue_IoTPairedRobotV2InfoResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_IoTPairedRobotV2InfoResponse extends IoTPairedRobotV2InfoResponse {

  private final String robotId;
  private final Boolean online;

  $$$AutoValue_IoTPairedRobotV2InfoResponse(
      @Nullable String robotId,
      @Nullable Boolean online) {
    this.robotId = robotId;
    this.online = online;
  }

  @SerializedName("unique_id")
  @Json(name = "unique_id")
  @Nullable
  @Override
  String robotId() {
    return robotId;
  }

  @SerializedName("online")
  @Json(name = "online")
  @Nullable
  @Override
  Boolean online() {
    // Boxed, so the flag has three states: true, false and null. Unboxing a null into a primitive
    // boolean throws a NullPointerException.
    return online;
  }

  @Override
  public String toString() {
    return "IoTPairedRobotV2InfoResponse{"
        + "robotId=" + robotId + ", "
        + "online=" + online
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IoTPairedRobotV2InfoResponse) {
      IoTPairedRobotV2InfoResponse that = (IoTPairedRobotV2InfoResponse) o;
      // online is compared with Boolean.equals, so null matches only null and never false.
      return ((this.robotId == null) ? (that.robotId() == null) : this.robotId.equals(that.robotId()))
           && ((this.online == null) ? (that.online() == null) : this.online.equals(that.online()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, this gives 1000003 * 1000003, which wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (robotId == null) ? 0 : robotId.hashCode();
    h *= 1000003;
    h ^= (online == null) ? 0 : online.hashCode();
    return h;
  }

  @Override
  public IoTPairedRobotV2InfoResponse.Builder newBuilder() {
    return new $$$AutoValue_IoTPairedRobotV2InfoResponse.Builder(this);
  }

  static final class Builder extends IoTPairedRobotV2InfoResponse.Builder {
    private String robotId;
    private Boolean online;
    Builder() {
    }
    /**
     * Copies both values through the accessors of any IoTPairedRobotV2InfoResponse.
     */
    private Builder(IoTPairedRobotV2InfoResponse source) {
      this.robotId = source.robotId();
      this.online = source.online();
    }
    @Override
    public IoTPairedRobotV2InfoResponse.Builder robotId(@Nullable String robotId) {
      this.robotId = robotId;
      return this;
    }
    @Override
    public IoTPairedRobotV2InfoResponse.Builder online(@Nullable Boolean online) {
      this.online = online;
      return this;
    }
    @Override
    public IoTPairedRobotV2InfoResponse build() {
      // build performs no checks, so a field that was never set arrives as null.
      return new AutoValue_IoTPairedRobotV2InfoResponse(
          this.robotId,
          this.online);
    }
  }

}
