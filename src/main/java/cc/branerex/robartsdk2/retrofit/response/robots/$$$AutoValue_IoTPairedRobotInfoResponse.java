/*
 * Holds three nullable strings for a paired robot: its id from the JSON key unique_id, a name, and
 * last_seen kept exactly as received. equals, hashCode and toString use all three fields. The
 * nested Builder either starts empty or copies an instance through newBuilder, and build creates
 * AutoValue_IoTPairedRobotInfoResponse without checking any field.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_IoTPairedRobotInfoResponse extends IoTPairedRobotInfoResponse {

  private final String robotId;
  private final String name;
  private final String lastSeen;

  $$$AutoValue_IoTPairedRobotInfoResponse(
      @Nullable String robotId,
      @Nullable String name,
      @Nullable String lastSeen) {
    this.robotId = robotId;
    this.name = name;
    this.lastSeen = lastSeen;
  }

  /**
   * The Java name robotId differs from the JSON key unique_id. The two annotations tie them
   * together for Gson and Moshi, so renaming the method does not change the wire format.
   */
  @SerializedName("unique_id")
  @Json(name = "unique_id")
  @Nullable
  @Override
  String robotId() {
    return robotId;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  String name() {
    return name;
  }

  @SerializedName("last_seen")
  @Json(name = "last_seen")
  @Nullable
  @Override
  String lastSeen() {
    // Returned as the raw string, with no parsing into a time and no format check.
    return lastSeen;
  }

  @Override
  public String toString() {
    return "IoTPairedRobotInfoResponse{"
        + "robotId=" + robotId + ", "
        + "name=" + name + ", "
        + "lastSeen=" + lastSeen
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IoTPairedRobotInfoResponse with equal values matches, compared through its accessors. A
    // null field equals only a null field.
    if (o instanceof IoTPairedRobotInfoResponse) {
      IoTPairedRobotInfoResponse that = (IoTPairedRobotInfoResponse) o;
      return ((this.robotId == null) ? (that.robotId() == null) : this.robotId.equals(that.robotId()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.lastSeen == null) ? (that.lastSeen() == null) : this.lastSeen.equals(that.lastSeen()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, with null as 0, in the order robotId,
    // name, lastSeen. The order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (robotId == null) ? 0 : robotId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
    return h;
  }

  @Override
  public IoTPairedRobotInfoResponse.Builder newBuilder() {
    // Starts a builder from this instance's values, so one field can be replaced in a new copy.
    return new $$$AutoValue_IoTPairedRobotInfoResponse.Builder(this);
  }

  static final class Builder extends IoTPairedRobotInfoResponse.Builder {
    private String robotId;
    private String name;
    private String lastSeen;
    Builder() {
    }
    /**
     * Copies through the accessors, so the source may be any IoTPairedRobotInfoResponse.
     */
    private Builder(IoTPairedRobotInfoResponse source) {
      this.robotId = source.robotId();
      this.name = source.name();
      this.lastSeen = source.lastSeen();
    }
    @Override
    public IoTPairedRobotInfoResponse.Builder robotId(@Nullable String robotId) {
      this.robotId = robotId;
      return this;
    }
    @Override
    public IoTPairedRobotInfoResponse.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public IoTPairedRobotInfoResponse.Builder lastSeen(@Nullable String lastSeen) {
      this.lastSeen = lastSeen;
      return this;
    }
    @Override
    public IoTPairedRobotInfoResponse build() {
      // The order must match the constructor: robotId, name, lastSeen. All three are String, so a
      // swap compiles without error.
      return new AutoValue_IoTPairedRobotInfoResponse(
          this.robotId,
          this.name,
          this.lastSeen);
    }
  }

}
