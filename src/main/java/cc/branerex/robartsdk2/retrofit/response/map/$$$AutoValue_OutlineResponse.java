/*
 * Keeps a nullable x and y pair mapped to the JSON keys "x" and "y" for Gson or Moshi, with value
 * equality and hashing. A Builder copies an instance's values so modified copies can be made.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_OutlineResponse extends OutlineResponse {

  private final Integer x;

  private final Integer y;

  $$$AutoValue_OutlineResponse(
      @Nullable Integer x,
      @Nullable Integer y) {
    this.x = x;
    this.y = y;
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

  @Override
  public String toString() {
    return "OutlineResponse{"
        + "x=" + x + ", "
        + "y=" + y
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OutlineResponse with equal x and y, null matching only null, is equal regardless of its
    // concrete class.
    if (o instanceof OutlineResponse) {
      OutlineResponse that = (OutlineResponse) o;
      return ((this.x == null) ? (that.x() == null) : this.x.equals(that.x()))
           && ((this.y == null) ? (that.y() == null) : this.y.equals(that.y()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Traced for both fields null: 1 becomes 1000003 and XOR 0 keeps it. The second multiply wraps
    // 1000006000009 into the int -721379959, which is returned.
    h *= 1000003;
    h ^= (x == null) ? 0 : x.hashCode();
    h *= 1000003;
    h ^= (y == null) ? 0 : y.hashCode();
    return h;
  }

  @Override
  public OutlineResponse.Builder newBuilder() {
    return new $$$AutoValue_OutlineResponse.Builder(this);
  }

  static final class Builder extends OutlineResponse.Builder {
    private Integer x;
    private Integer y;
    Builder() {
    }
    private Builder(OutlineResponse source) {
      this.x = source.x();
      this.y = source.y();
    }
    @Override
    public OutlineResponse.Builder x(@Nullable Integer x) {
      this.x = x;
      return this;
    }
    @Override
    public OutlineResponse.Builder y(@Nullable Integer y) {
      this.y = y;
      return this;
    }
    @Override
    public OutlineResponse build() {
      // Builder fields start as null, so build() on a Builder made with the no-argument
      // constructor, with no setter called, yields an instance whose x and y are both null.
      return new AutoValue_OutlineResponse(
          this.x,
          this.y);
    }
  }

}
