/*
 * Holds one robot pose reading as an immutable value: map id, x1, y1, heading and timestamp, and
 * each of them may be null. The accessors carry both Gson and Moshi key names, so either library
 * maps the snake_case JSON keys onto the same values. equals and hashCode use all five values. To
 * change a value, newBuilder copies them into a Builder whose build() creates a new
 * AutoValue_RobPoseResponse; this instance is never mutated.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_RobPoseResponse extends RobPoseResponse {

  private final Integer mapId;
  private final Integer x1;
  private final Integer y1;
  private final Integer heading;
  private final Long timestamp;

  /**
   * No argument is checked, so any of the five values may be null and is stored as given.
   */
  $$$AutoValue_RobPoseResponse(
      @Nullable Integer mapId,
      @Nullable Integer x1,
      @Nullable Integer y1,
      @Nullable Integer heading,
      @Nullable Long timestamp) {
    this.mapId = mapId;
    this.x1 = x1;
    this.y1 = y1;
    this.heading = heading;
    this.timestamp = timestamp;
  }

  /**
   * The wire key is "map_id" for both Gson and Moshi. Each accessor below follows the same pattern
   * with its own key.
   */
  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @SerializedName("x1")
  @Json(name = "x1")
  @Nullable
  @Override
  Integer x1() {
    return x1;
  }

  @SerializedName("y1")
  @Json(name = "y1")
  @Nullable
  @Override
  Integer y1() {
    return y1;
  }

  @SerializedName("heading")
  @Json(name = "heading")
  @Nullable
  @Override
  Integer heading() {
    return heading;
  }

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  Long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "RobPoseResponse{"
        + "mapId=" + mapId + ", "
        + "x1=" + x1 + ", "
        + "y1=" + y1 + ", "
        + "heading=" + heading + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the parent type and reads the other side through its accessors. Any
    // RobPoseResponse holding the same five values is therefore equal, whichever subclass it is,
    // and two nulls count as a match.
    if (o instanceof RobPoseResponse) {
      RobPoseResponse that = (RobPoseResponse) o;
      return (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()))
          && (this.x1 == null ? that.x1() == null : this.x1.equals(that.x1()))
          && (this.y1 == null ? that.y1() == null : this.y1.equals(that.y1()))
          && (this.heading == null ? that.heading() == null : this.heading.equals(that.heading()))
          && (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null adding 0; int overflow simply wraps. Field order matters, so swapped x1 and y1 values
    // usually hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (x1 == null) ? 0 : this.x1.hashCode();
    h$ *= 1000003;
    h$ ^= (y1 == null) ? 0 : this.y1.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : this.heading.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    return h$;
  }

  @Override
  public RobPoseResponse.Builder newBuilder() {
    // Copies the current values into a new Builder and leaves this instance as it is.
    return new $$$AutoValue_RobPoseResponse.Builder(this);
  }

  /**
   * No value is required, so anything left unset stays null in the built object. build() can be
   * called again to get a separate instance with the same values.
   */
  static final class Builder extends RobPoseResponse.Builder {
    private Integer mapId;
    private Integer x1;
    private Integer y1;
    private Integer heading;
    private Long timestamp;
    Builder() {
    }
    private Builder(RobPoseResponse source) {
      this.mapId = source.mapId();
      this.x1 = source.x1();
      this.y1 = source.y1();
      this.heading = source.heading();
      this.timestamp = source.timestamp();
    }
    @Override
    public RobPoseResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public RobPoseResponse.Builder x1(@Nullable Integer x1) {
      this.x1 = x1;
      return this;
    }
    @Override
    public RobPoseResponse.Builder y1(@Nullable Integer y1) {
      this.y1 = y1;
      return this;
    }
    @Override
    public RobPoseResponse.Builder heading(@Nullable Integer heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public RobPoseResponse.Builder timestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public RobPoseResponse build() {
      return new AutoValue_RobPoseResponse(
          this.mapId,
          this.x1,
          this.y1,
          this.heading,
          this.timestamp);
    }
  }

}
