/*
 * Models one cleaning grid reply as an immutable value of eight nullable properties: a map id,
 * lower-left x and y, sizes in x and y, a resolution, a list of integers under "cleaned" and a
 * timestamp. The accessors tie each property to a JSON key for Moshi, and all but timestamp also
 * for Gson, so a parser can fill the object by name. equals, hashCode and toString are all driven
 * by those eight fields in declaration order. Changes go through newBuilder, which seeds a Builder
 * with this object's values; its chained setters end in build, which passes all eight values,
 * nulls included, to AutoValue_CleaningGridMapResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_CleaningGridMapResponse extends CleaningGridMapResponse {

  private final Integer mapId;

  private final Integer lowerLeftX;

  private final Integer lowerLeftY;

  private final Integer sizeX;

  private final Integer sizeY;

  private final Integer resolution;

  private final List<Integer> cleaned;

  private final Long timestamp;

  /**
   * Arguments arrive in the same order as the fields and any of them may be null. No value is
   * range-checked, and the cleaned list is stored as the same reference it was passed.
   */
  $$$AutoValue_CleaningGridMapResponse(
      @Nullable Integer mapId,
      @Nullable Integer lowerLeftX,
      @Nullable Integer lowerLeftY,
      @Nullable Integer sizeX,
      @Nullable Integer sizeY,
      @Nullable Integer resolution,
      @Nullable List<Integer> cleaned,
      @Nullable Long timestamp) {
    this.mapId = mapId;
    this.lowerLeftX = lowerLeftX;
    this.lowerLeftY = lowerLeftY;
    this.sizeX = sizeX;
    this.sizeY = sizeY;
    this.resolution = resolution;
    this.cleaned = cleaned;
    this.timestamp = timestamp;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  /**
   * lowerLeftX and lowerLeftY, like sizeX and sizeY below, are independent boxed Integers, so a
   * null in one says nothing about the other.
   */
  @SerializedName("lower_left_x")
  @Json(name = "lower_left_x")
  @Nullable
  @Override
  Integer lowerLeftX() {
    return lowerLeftX;
  }

  @SerializedName("lower_left_y")
  @Json(name = "lower_left_y")
  @Nullable
  @Override
  Integer lowerLeftY() {
    return lowerLeftY;
  }

  @SerializedName("size_x")
  @Json(name = "size_x")
  @Nullable
  @Override
  Integer sizeX() {
    return sizeX;
  }

  @SerializedName("size_y")
  @Json(name = "size_y")
  @Nullable
  @Override
  Integer sizeY() {
    return sizeY;
  }

  @SerializedName("resolution")
  @Json(name = "resolution")
  @Nullable
  @Override
  Integer resolution() {
    return resolution;
  }

  /**
   * Exposes the stored list itself, so whatever a caller does to it is visible to every later
   * read, equals and hashCode of this object.
   */
  @SerializedName("cleaned")
  @Json(name = "cleaned")
  @Nullable
  @Override
  List<Integer> cleaned() {
    return cleaned;
  }

  @Json(name = "timestamp")
  @Nullable
  @Override
  Long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Prints every field, showing nulls as the word null and the cleaned list through its own
    // toString. For example, sizeX 4 and cleaned [1, 0] show as "sizeX=4" and "cleaned=[1, 0]".
    return "CleaningGridMapResponse{"
        + "mapId=" + mapId + ", "
        + "lowerLeftX=" + lowerLeftX + ", "
        + "lowerLeftY=" + lowerLeftY + ", "
        + "sizeX=" + sizeX + ", "
        + "sizeY=" + sizeY + ", "
        + "resolution=" + resolution + ", "
        + "cleaned=" + cleaned + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // An instanceof test against CleaningGridMapResponse, followed by accessor reads, means the
    // other object can be any implementation of that type. The && chain stops at the first field
    // that differs.
    if (o instanceof CleaningGridMapResponse) {
      CleaningGridMapResponse that = (CleaningGridMapResponse) o;
      // Integer fields are compared with equals, not ==, so boxed values such as 1000 and 1000
      // match even when they are separate objects.
      return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.lowerLeftX == null) ? (that.lowerLeftX() == null) : this.lowerLeftX.equals(that.lowerLeftX()))
           && ((this.lowerLeftY == null) ? (that.lowerLeftY() == null) : this.lowerLeftY.equals(that.lowerLeftY()))
           && ((this.sizeX == null) ? (that.sizeX() == null) : this.sizeX.equals(that.sizeX()))
           && ((this.sizeY == null) ? (that.sizeY() == null) : this.sizeY.equals(that.sizeY()))
           && ((this.resolution == null) ? (that.resolution() == null) : this.resolution.equals(that.resolution()))
           && ((this.cleaned == null) ? (that.cleaned() == null) : this.cleaned.equals(that.cleaned()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Seeded with 1, each of the eight fields is folded in by multiplying by 1000003 and XOR-ing
    // its hash, with 0 for null. For example, with only mapId set to 5, the first step gives
    // 1000003 ^ 5 = 1000006, which is then multiplied seven more times with int wraparound.
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (lowerLeftX == null) ? 0 : this.lowerLeftX.hashCode();
    h$ *= 1000003;
    h$ ^= (lowerLeftY == null) ? 0 : this.lowerLeftY.hashCode();
    h$ *= 1000003;
    h$ ^= (sizeX == null) ? 0 : this.sizeX.hashCode();
    h$ *= 1000003;
    h$ ^= (sizeY == null) ? 0 : this.sizeY.hashCode();
    h$ *= 1000003;
    h$ ^= (resolution == null) ? 0 : this.resolution.hashCode();
    h$ *= 1000003;
    h$ ^= (cleaned == null) ? 0 : this.cleaned.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    return h$;
  }

  @Override
  public CleaningGridMapResponse.Builder newBuilder() {
    return new $$$AutoValue_CleaningGridMapResponse.Builder(this);
  }

  static final class Builder extends CleaningGridMapResponse.Builder {
    private Integer mapId;
    private Integer lowerLeftX;
    private Integer lowerLeftY;
    private Integer sizeX;
    private Integer sizeY;
    private Integer resolution;
    private List<Integer> cleaned;
    private Long timestamp;

    Builder() {
    }

    /**
     * Reads through the source's accessors, so newBuilder on an existing response yields a builder
     * already holding all eight values.
     */
    private Builder(CleaningGridMapResponse source) {
      this.mapId = source.mapId();
      this.lowerLeftX = source.lowerLeftX();
      this.lowerLeftY = source.lowerLeftY();
      this.sizeX = source.sizeX();
      this.sizeY = source.sizeY();
      this.resolution = source.resolution();
      this.cleaned = source.cleaned();
      this.timestamp = source.timestamp();
    }

    @Override
    public CleaningGridMapResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder lowerLeftX(@Nullable Integer lowerLeftX) {
      this.lowerLeftX = lowerLeftX;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder lowerLeftY(@Nullable Integer lowerLeftY) {
      this.lowerLeftY = lowerLeftY;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder sizeX(@Nullable Integer sizeX) {
      this.sizeX = sizeX;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder sizeY(@Nullable Integer sizeY) {
      this.sizeY = sizeY;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder resolution(@Nullable Integer resolution) {
      this.resolution = resolution;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder cleaned(@Nullable List<Integer> cleaned) {
      this.cleaned = cleaned;
      return this;
    }

    @Override
    public CleaningGridMapResponse.Builder timestamp(@Nullable Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Each call creates a new instance from the builder's current values, so one builder can
     * produce several responses. Those responses share the same cleaned list reference.
     */
    @Override
    public CleaningGridMapResponse build() {
      return new AutoValue_CleaningGridMapResponse(
          this.mapId,
          this.lowerLeftX,
          this.lowerLeftY,
          this.sizeX,
          this.sizeY,
          this.resolution,
          this.cleaned,
          this.timestamp);
    }
  }

}
