/*
 * Holds three nullable values, each mapped by Gson and Moshi through the annotated accessors: a
 * nested TileRobotMapResponse under "map", a list of PointResponse points under "outline" and a
 * Long under "timestamp". Equality and hashing run over the three fields in that order and defer
 * to the nested map and the list. newBuilder() hands the same values to a Builder whose build()
 * creates a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_TileMapResponse extends TileMapResponse {

  private final TileRobotMapResponse map;

  private final List<PointResponse> outline;

  /**
   * A boxed Long, so a reply without a timestamp stays null instead of reading as 0.
   */
  private final Long timestamp;

  $$$AutoValue_TileMapResponse(
      @Nullable TileRobotMapResponse map,
      @Nullable List<PointResponse> outline,
      @Nullable Long timestamp) {
    this.map = map;
    this.outline = outline;
    this.timestamp = timestamp;
  }

  @SerializedName("map")
  @Json(name = "map")
  @Nullable
  @Override
  TileRobotMapResponse map() {
    return map;
  }

  @SerializedName("outline")
  @Json(name = "outline")
  @Nullable
  @Override
  List<PointResponse> outline() {
    return outline;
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
    return "TileMapResponse{"
        + "map=" + map + ", "
        + "outline=" + outline + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Timestamps are compared with Long.equals, so two replies with the same map and outline but
    // different timestamps are not equal.
    if (o instanceof TileMapResponse) {
      TileMapResponse that = (TileMapResponse) o;
      return ((this.map == null) ? (that.map() == null) : this.map.equals(that.map()))
           && ((this.outline == null) ? (that.outline() == null) : this.outline.equals(that.outline()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Field order matters: swapping map and outline in this sequence would change the hash, since
    // each step multiplies the running value by 1000003 before XOR-ing in the next field.
    h *= 1000003;
    h ^= (map == null) ? 0 : map.hashCode();
    h *= 1000003;
    h ^= (outline == null) ? 0 : outline.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : timestamp.hashCode();
    return h;
  }

  @Override
  public TileMapResponse.Builder newBuilder() {
    return new $$$AutoValue_TileMapResponse.Builder(this);
  }

  static final class Builder extends TileMapResponse.Builder {
    private TileRobotMapResponse map;
    private List<PointResponse> outline;
    private Long timestamp;
    Builder() {
    }
    private Builder(TileMapResponse source) {
      this.map = source.map();
      this.outline = source.outline();
      this.timestamp = source.timestamp();
    }
    @Override
    public TileMapResponse.Builder map(@Nullable TileRobotMapResponse map) {
      this.map = map;
      return this;
    }
    @Override
    public TileMapResponse.Builder outline(@Nullable List<PointResponse> outline) {
      this.outline = outline;
      return this;
    }
    @Override
    public TileMapResponse.Builder timestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public TileMapResponse build() {
      return new AutoValue_TileMapResponse(
          this.map,
          this.outline,
          this.timestamp);
    }
  }

}
