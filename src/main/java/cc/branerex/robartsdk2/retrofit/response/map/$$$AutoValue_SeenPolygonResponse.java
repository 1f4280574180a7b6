/*
 * Wraps a single nullable PolygonMapResponse found under the JSON key "seen_polygon", so the
 * polygon map arrives nested one level down. Equality, hashing and toString all defer to that
 * nested object. The Builder swaps it for another when a changed copy is needed.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_SeenPolygonResponse extends SeenPolygonResponse {

  private final PolygonMapResponse seenPolygon;

  $$$AutoValue_SeenPolygonResponse(
      @Nullable PolygonMapResponse seenPolygon) {
    this.seenPolygon = seenPolygon;
  }

  @SerializedName("seen_polygon")
  @Json(name = "seen_polygon")
  @Nullable
  @Override
  PolygonMapResponse seenPolygon() {
    return seenPolygon;
  }

  @Override
  public String toString() {
    return "SeenPolygonResponse{"
        + "seenPolygon=" + seenPolygon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeenPolygonResponse) {
      SeenPolygonResponse that = (SeenPolygonResponse) o;
      // Null matches only null; otherwise the nested object's own equals decides.
      return ((this.seenPolygon == null) ? (that.seenPolygon() == null) : this.seenPolygon.equals(that.seenPolygon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null nested map gives exactly 1000003; any other value gives 1000003 XOR its hash.
    h ^= (seenPolygon == null) ? 0 : seenPolygon.hashCode();
    return h;
  }

  @Override
  public SeenPolygonResponse.Builder newBuilder() {
    return new $$$AutoValue_SeenPolygonResponse.Builder(this);
  }

  static final class Builder extends SeenPolygonResponse.Builder {
    private PolygonMapResponse seenPolygon;
    Builder() {
    }
    private Builder(SeenPolygonResponse source) {
      this.seenPolygon = source.seenPolygon();
    }
    @Override
    public SeenPolygonResponse.Builder seenPolygon(@Nullable PolygonMapResponse seenPolygon) {
      this.seenPolygon = seenPolygon;
      return this;
    }
    @Override
    public SeenPolygonResponse build() {
      return new AutoValue_SeenPolygonResponse(
          this.seenPolygon);
    }
  }

}
