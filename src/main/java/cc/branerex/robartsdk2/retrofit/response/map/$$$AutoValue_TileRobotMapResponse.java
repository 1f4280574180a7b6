/*
 * Describes one robot map as read from JSON: an Integer id, a list of area ids, a list of line
 * segments, a docking pose and an orientation, all nullable. Three accessors use Java names that
 * differ from their JSON keys, so "areas", "docking_pose" and "suggested_orientation" are the wire
 * names to match. Equality and hashing cover all five fields in declaration order. The Builder
 * copies the values from an instance through newBuilder() and passes them unchanged to build().
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_TileRobotMapResponse extends TileRobotMapResponse {

  private final Integer mapId;

  private final List<AreaIdResponse> areaIds;

  private final List<LineResponse> lines;

  private final DockingPoseResponse dockingPoseResponse;

  private final OrientationResponse orientationResponse;

  /**
   * Arguments are stored as given: lists are not copied and no field is required, so an object
   * with all five values null is accepted here.
   */
  $$$AutoValue_TileRobotMapResponse(
      @Nullable Integer mapId,
      @Nullable List<AreaIdResponse> areaIds,
      @Nullable List<LineResponse> lines,
      @Nullable DockingPoseResponse dockingPoseResponse,
      @Nullable OrientationResponse orientationResponse) {
    this.mapId = mapId;
    this.areaIds = areaIds;
    this.lines = lines;
    this.dockingPoseResponse = dockingPoseResponse;
    this.orientationResponse = orientationResponse;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  /**
   * The JSON key is "areas" while the Java name is areaIds; renaming the accessor leaves the wire
   * format intact, but changing this annotation does not.
   */
  @SerializedName("areas")
  @Json(name = "areas")
  @Nullable
  @Override
  List<AreaIdResponse> areaIds() {
    return areaIds;
  }

  @SerializedName("lines")
  @Json(name = "lines")
  @Nullable
  @Override
  List<LineResponse> lines() {
    return lines;
  }

  @SerializedName("docking_pose")
  @Json(name = "docking_pose")
  @Nullable
  @Override
  DockingPoseResponse dockingPoseResponse() {
    return dockingPoseResponse;
  }

  /**
   * Read from "suggested_orientation"; the nested OrientationResponse brings its own x, y and
   * angle.
   */
  @SerializedName("suggested_orientation")
  @Json(name = "suggested_orientation")
  @Nullable
  @Override
  OrientationResponse orientationResponse() {
    return orientationResponse;
  }

  @Override
  public String toString() {
    return "TileRobotMapResponse{"
        + "mapId=" + mapId + ", "
        + "areaIds=" + areaIds + ", "
        + "lines=" + lines + ", "
        + "dockingPoseResponse=" + dockingPoseResponse + ", "
        + "orientationResponse=" + orientationResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TileRobotMapResponse) {
      TileRobotMapResponse that = (TileRobotMapResponse) o;
      // All five fields must match, with null matching only null. Lists compare element by element
      // in order, and the docking pose and orientation use their own equals.
      return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.areaIds == null) ? (that.areaIds() == null) : this.areaIds.equals(that.areaIds()))
           && ((this.lines == null) ? (that.lines() == null) : this.lines.equals(that.lines()))
           && ((this.dockingPoseResponse == null) ? (that.dockingPoseResponse() == null) : this.dockingPoseResponse.equals(that.dockingPoseResponse()))
           && ((this.orientationResponse == null) ? (that.orientationResponse() == null) : this.orientationResponse.equals(that.orientationResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Five rounds of multiply-by-1000003 then XOR, one per field in declaration order. Null
    // contributes 0, so a null list and an empty list (hash 1) give different results.
    h *= 1000003;
    h ^= (mapId == null) ? 0 : mapId.hashCode();
    h *= 1000003;
    h ^= (areaIds == null) ? 0 : areaIds.hashCode();
    h *= 1000003;
    h ^= (lines == null) ? 0 : lines.hashCode();
    h *= 1000003;
    h ^= (dockingPoseResponse == null) ? 0 : dockingPoseResponse.hashCode();
    h *= 1000003;
    h ^= (orientationResponse == null) ? 0 : orientationResponse.hashCode();
    return h;
  }

  @Override
  public TileRobotMapResponse.Builder newBuilder() {
    return new $$$AutoValue_TileRobotMapResponse.Builder(this);
  }

  static final class Builder extends TileRobotMapResponse.Builder {
    private Integer mapId;
    private List<AreaIdResponse> areaIds;
    private List<LineResponse> lines;
    private DockingPoseResponse dockingPoseResponse;
    private OrientationResponse orientationResponse;
    Builder() {
    }
    /**
     * Copies references, not contents, so the Builder shares its lists with the source instance
     * until a setter replaces them.
     */
    private Builder(TileRobotMapResponse source) {
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.lines = source.lines();
      this.dockingPoseResponse = source.dockingPoseResponse();
      this.orientationResponse = source.orientationResponse();
    }
    @Override
    public TileRobotMapResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public TileRobotMapResponse.Builder areaIds(@Nullable List<AreaIdResponse> areaIds) {
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public TileRobotMapResponse.Builder lines(@Nullable List<LineResponse> lines) {
      this.lines = lines;
      return this;
    }
    @Override
    public TileRobotMapResponse.Builder dockingPoseResponse(@Nullable DockingPoseResponse dockingPoseResponse) {
      this.dockingPoseResponse = dockingPoseResponse;
      return this;
    }
    @Override
    public TileRobotMapResponse.Builder orientationResponse(@Nullable OrientationResponse orientationResponse) {
      this.orientationResponse = orientationResponse;
      return this;
    }
    @Override
    public TileRobotMapResponse build() {
      // Values go to the constructor in declaration order. On a Builder made with the no-argument
      // constructor, any field whose setter was never called is passed as null.
      return new AutoValue_TileRobotMapResponse(
          this.mapId,
          this.areaIds,
          this.lines,
          this.dockingPoseResponse,
          this.orientationResponse);
    }
  }

}
