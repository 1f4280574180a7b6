/*
 * Holds one decoded map reply as an immutable value: a map id, a docking pose, a list of lines and
 * a timestamp. Each value is nullable and is tied to a snake_case JSON key through both Gson and
 * Moshi annotations. The constructor stores the four values once, the accessors return them, and
 * equals, hashCode and toString are all built from those same four fields. To change a value,
 * newBuilder copies the current fields into a Builder whose setters can be chained before build
 * produces a fresh AutoValue_BaseMapResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_BaseMapResponse extends BaseMapResponse {

  private final Integer mapId;

  private final DockingPoseResponse dockingPose;

  private final List<LineResponse> lines;

  private final Long timestamp;

  $$$AutoValue_BaseMapResponse(
      @Nullable Integer mapId,
      @Nullable DockingPoseResponse dockingPose,
      @Nullable List<LineResponse> lines,
      @Nullable Long timestamp) {
    this.mapId = mapId;
    this.dockingPose = dockingPose;
    // The list reference is kept as given, so a caller who later edits that list also changes what
    // lines(), equals and hashCode see.
    this.lines = lines;
    this.timestamp = timestamp;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @SerializedName("docking_pose")
  @Json(name = "docking_pose")
  @Nullable
  @Override
  DockingPoseResponse dockingPose() {
    return dockingPose;
  }

  @SerializedName("lines")
  @Json(name = "lines")
  @Nullable
  @Override
  List<LineResponse> lines() {
    return lines;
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
    return "BaseMapResponse{"
        + "mapId=" + mapId + ", "
        + "dockingPose=" + dockingPose + ", "
        + "lines=" + lines + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching against the BaseMapResponse type and reading the other side through its accessors
    // lets any BaseMapResponse with the same four values compare equal, whatever its concrete
    // class.
    if (o instanceof BaseMapResponse) {
      BaseMapResponse that = (BaseMapResponse) o;
      // Each field is compared null-safely: two nulls match, and a null never matches a value.
      // Lines match only when both lists hold equal elements in the same order.
      return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.dockingPose == null) ? (that.dockingPose() == null) : this.dockingPose.equals(that.dockingPose()))
           && ((this.lines == null) ? (that.lines() == null) : this.lines.equals(that.lines()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as 0.
    // Int overflow simply wraps, and the order of the fields affects the result.
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (dockingPose == null) ? 0 : this.dockingPose.hashCode();
    h$ *= 1000003;
    h$ ^= (lines == null) ? 0 : this.lines.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    return h$;
  }

  @Override
  public BaseMapResponse.Builder newBuilder() {
    return new $$$AutoValue_BaseMapResponse.Builder(this);
  }

  static final class Builder extends BaseMapResponse.Builder {
    private Integer mapId;
    private DockingPoseResponse dockingPose;
    private List<LineResponse> lines;
    private Long timestamp;

    Builder() {
    }

    /**
     * Copies the source's current values, so the new builder starts as an exact copy and later
     * setter calls leave the source untouched.
     */
    private Builder(BaseMapResponse source) {
      this.mapId = source.mapId();
      this.dockingPose = source.dockingPose();
      this.lines = source.lines();
      this.timestamp = source.timestamp();
    }

    @Override
    public BaseMapResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }

    @Override
    public BaseMapResponse.Builder dockingPose(@Nullable DockingPoseResponse dockingPose) {
      this.dockingPose = dockingPose;
      return this;
    }

    @Override
    public BaseMapResponse.Builder lines(@Nullable List<LineResponse> lines) {
      this.lines = lines;
      return this;
    }

    @Override
    public BaseMapResponse.Builder timestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public BaseMapResponse build() {
      // No field is required, so a Builder with nothing set builds an instance whose four
      // properties are all null.
      return new AutoValue_BaseMapResponse(
          this.mapId,
          this.dockingPose,
          this.lines,
          this.timestamp);
    }
  }

}
