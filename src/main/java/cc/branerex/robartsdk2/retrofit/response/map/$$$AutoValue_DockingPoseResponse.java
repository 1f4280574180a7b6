/*
 * Represents a docking pose as an immutable value of x, y, heading and a valid flag, each nullable
 * and mapped to a same-named JSON key for both Gson and Moshi. The four constructor arguments
 * become final fields that the accessors return and that equals, hashCode and toString read.
 * newBuilder copies those four values into a Builder, and after any chained setter calls, build
 * hands them to AutoValue_DockingPoseResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_DockingPoseResponse extends DockingPoseResponse {

  private final Integer x;

  private final Integer y;

  private final Integer heading;

  /**
   * valid is a boxed Boolean, so it has three states: true, false, and null when absent.
   */
  private final Boolean valid;

  $$$AutoValue_DockingPoseResponse(
      @Nullable Integer x,
      @Nullable Integer y,
      @Nullable Integer heading,
      @Nullable Boolean valid) {
    this.x = x;
    this.y = y;
    this.heading = heading;
    this.valid = valid;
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

  @SerializedName("heading")
  @Json(name = "heading")
  @Nullable
  @Override
  Integer heading() {
    return heading;
  }

  @SerializedName("valid")
  @Json(name = "valid")
  @Nullable
  @Override
  Boolean valid() {
    return valid;
  }

  @Override
  public String toString() {
    // For example, with x=1, y=2, no heading and valid true, this yields "DockingPoseResponse{x=1,
    // y=2, heading=null, valid=true}".
    return "DockingPoseResponse{"
        + "x=" + x + ", "
        + "y=" + y + ", "
        + "heading=" + heading + ", "
        + "valid=" + valid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DockingPoseResponse) {
      DockingPoseResponse that = (DockingPoseResponse) o;
      // Compares null-safely, field by field, against any DockingPoseResponse's accessors. A pose
      // with valid null does not equal one with valid false.
      return ((this.x == null) ? (that.x() == null) : this.x.equals(that.x()))
           && ((this.y == null) ? (that.y() == null) : this.y.equals(that.y()))
           && ((this.heading == null) ? (that.heading() == null) : this.heading.equals(that.heading()))
           && ((this.valid == null) ? (that.valid() == null) : this.valid.equals(that.valid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds x, y, heading and valid in that order, multiplying by 1000003 before each XOR.
    // Swapping the x and y values therefore normally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (x == null) ? 0 : this.x.hashCode();
    h$ *= 1000003;
    h$ ^= (y == null) ? 0 : this.y.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : this.heading.hashCode();
    h$ *= 1000003;
    h$ ^= (valid == null) ? 0 : this.valid.hashCode();
    return h$;
  }

  @Override
  public DockingPoseResponse.Builder newBuilder() {
    return new $$$AutoValue_DockingPoseResponse.Builder(this);
  }

  static final class Builder extends DockingPoseResponse.Builder {
    private Integer x;
    private Integer y;
    private Integer heading;
    private Boolean valid;

    Builder() {
    }

    private Builder(DockingPoseResponse source) {
      this.x = source.x();
      this.y = source.y();
      this.heading = source.heading();
      this.valid = source.valid();
    }

    @Override
    public DockingPoseResponse.Builder x(@Nullable Integer x) {
      this.x = x;
      return this;
    }

    @Override
    public DockingPoseResponse.Builder y(@Nullable Integer y) {
      this.y = y;
      return this;
    }

    @Override
    public DockingPoseResponse.Builder heading(@Nullable Integer heading) {
      this.heading = heading;
      return this;
    }

    @Override
    public DockingPoseResponse.Builder valid(@Nullable Boolean valid) {
      this.valid = valid;
      return this;
    }

    /**
     * Nothing is required, so an unset field simply stays null in the built pose.
     */
    @Override
    public DockingPoseResponse build() {
      return new AutoValue_DockingPoseResponse(
          this.x,
          this.y,
          this.heading,
          this.valid);
    }
  }

}
