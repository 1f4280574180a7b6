/*
 * Keeps three nullable Integer values, x, y and angle, which Gson or Moshi map to and from the
 * JSON keys of the same names through the annotated accessors. Equality and hashing cover all
 * three fields. newBuilder() copies the values into a mutable Builder, so a changed instance can
 * be made while this one stays as it is.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_OrientationResponse extends OrientationResponse {

  private final Integer x;

  private final Integer y;

  private final Integer angle;

  /**
   * Every argument may be null and nothing is checked here, so an absent JSON key simply stays
   * null.
   */
  $$$AutoValue_OrientationResponse(
      @Nullable Integer x,
      @Nullable Integer y,
      @Nullable Integer angle) {
    this.x = x;
    this.y = y;
    this.angle = angle;
  }

  @SerializedName("x")
  @Json(name = "x")
  @Nullable
  @Override
  Integer x() {
    return x;
  }

  @SerializedName("y")
  @Json(name = "y")
  @Nullable
  @Override
  Integer y() {
    return y;
  }

  @SerializedName("angle")
  @Json(name = "angle")
  @Nullable
  @Override
  Integer angle() {
    return angle;
  }

  @Override
  public String toString() {
    return "OrientationResponse{"
        + "x=" + x + ", "
        + "y=" + y + ", "
        + "angle=" + angle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OrientationResponse and reads its values through the accessors, so equal x, y
    // and angle make two objects equal whatever their concrete class; a null field matches only a
    // null field.
    if (o instanceof OrientationResponse) {
      OrientationResponse that = (OrientationResponse) o;
      return ((this.x == null) ? (that.x() == null) : this.x.equals(that.x()))
           && ((this.y == null) ? (that.y() == null) : this.y.equals(that.y()))
           && ((this.angle == null) ? (that.angle() == null) : this.angle.equals(that.angle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field multiplies the running value by 1000003 and then XORs in its hash, with null
    // counting as 0 and int overflow wrapping; with x and y both null, 1000003 times 1000003
    // already wraps to -721379959.
    h *= 1000003;
    h ^= (x == null) ? 0 : x.hashCode();
    h *= 1000003;
    h ^= (y == null) ? 0 : y.hashCode();
    h *= 1000003;
    h ^= (angle == null) ? 0 : angle.hashCode();
    return h;
  }

  @Override
  public OrientationResponse.Builder newBuilder() {
    return new $$$AutoValue_OrientationResponse.Builder(this);
  }

  static final class Builder extends OrientationResponse.Builder {
    private Integer x;
    private Integer y;
    private Integer angle;
    Builder() {
    }
    private Builder(OrientationResponse source) {
      this.x = source.x();
      this.y = source.y();
      this.angle = source.angle();
    }
    @Override
    public OrientationResponse.Builder x(@Nullable Integer x) {
      this.x = x;
      return this;
    }
    @Override
    public OrientationResponse.Builder y(@Nullable Integer y) {
      this.y = y;
      return this;
    }
    @Override
    public OrientationResponse.Builder angle(@Nullable Integer angle) {
      this.angle = angle;
      return this;
    }
    @Override
    public OrientationResponse build() {
      return new AutoValue_OrientationResponse(
          this.x,
          this.y,
          this.angle);
    }
  }

}
