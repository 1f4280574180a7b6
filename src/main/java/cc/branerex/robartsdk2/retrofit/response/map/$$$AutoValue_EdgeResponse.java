/*
 * Describes an edge as an immutable value holding integer from and to values plus one nested
 * LineResponse, all nullable. Equality, hashing and toString cover all three values and rely on
 * LineResponse's own equals, hashCode and toString for the nested part. newBuilder and Builder let
 * a copy be changed and rebuilt through AutoValue_EdgeResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_EdgeResponse extends EdgeResponse {

  private final Integer from;

  private final Integer to;

  private final LineResponse lineResponse;

  $$$AutoValue_EdgeResponse(
      @Nullable Integer from,
      @Nullable Integer to,
      @Nullable LineResponse lineResponse) {
    this.from = from;
    this.to = to;
    this.lineResponse = lineResponse;
  }

  @SerializedName("from")
  @Json(name = "from")
  @Nullable
  @Override
  Integer from() {
    return from;
  }

  @SerializedName("to")
  @Json(name = "to")
  @Nullable
  @Override
  Integer to() {
    return to;
  }

  /**
   * The JSON key "line" differs from the property name, so JSON for an edge carries "line", and
   * renaming the accessor does not change that key.
   */
  @SerializedName("line")
  @Json(name = "line")
  @Nullable
  @Override
  LineResponse lineResponse() {
    return lineResponse;
  }

  @Override
  public String toString() {
    return "EdgeResponse{"
        + "from=" + from + ", "
        + "to=" + to + ", "
        + "lineResponse=" + lineResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EdgeResponse) {
      EdgeResponse that = (EdgeResponse) o;
      // from and to are compared separately, so an edge from 1 to 2 does not equal one from 2 to
      // 1.
      return ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
           && ((this.to == null) ? (that.to() == null) : this.to.equals(that.to()))
           && ((this.lineResponse == null) ? (that.lineResponse() == null) : this.lineResponse.equals(that.lineResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three fields null, each contributes 0, so the result is 1000003 cubed with int
    // wraparound.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (from == null) ? 0 : this.from.hashCode();
    h$ *= 1000003;
    h$ ^= (to == null) ? 0 : this.to.hashCode();
    h$ *= 1000003;
    h$ ^= (lineResponse == null) ? 0 : this.lineResponse.hashCode();
    return h$;
  }

  @Override
  public EdgeResponse.Builder newBuilder() {
    return new $$$AutoValue_EdgeResponse.Builder(this);
  }

  static final class Builder extends EdgeResponse.Builder {
    private Integer from;
    private Integer to;
    private LineResponse lineResponse;

    Builder() {
    }

    /**
     * Copies the three values as references, so a rebuilt edge shares the same LineResponse object
     * rather than a copy.
     */
    private Builder(EdgeResponse source) {
      this.from = source.from();
      this.to = source.to();
      this.lineResponse = source.lineResponse();
    }

    @Override
    public EdgeResponse.Builder from(@Nullable Integer from) {
      this.from = from;
      return this;
    }

    @Override
    public EdgeResponse.Builder to(@Nullable Integer to) {
      this.to = to;
      return this;
    }

    @Override
    public EdgeResponse.Builder lineResponse(@Nullable LineResponse lineResponse) {
      this.lineResponse = lineResponse;
      return this;
    }

    @Override
    public EdgeResponse build() {
      return new AutoValue_EdgeResponse(
          this.from,
          this.to,
          this.lineResponse);
    }
  }

}
