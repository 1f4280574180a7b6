/*
 * Wraps one nullable list of LineResponse segments taken from the JSON key "segments". It gives
 * that list value equality, a readable toString and a Builder for copies with a different list.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_PolygonResponse extends PolygonResponse {

  private final List<LineResponse> segments;

  $$$AutoValue_PolygonResponse(
      @Nullable List<LineResponse> segments) {
    this.segments = segments;
  }

  @SerializedName("segments")
  @Json(name = "segments")
  @Nullable
  @Override
  List<LineResponse> segments() {
    return segments;
  }

  @Override
  public String toString() {
    return "PolygonResponse{"
        + "segments=" + segments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolygonResponse) {
      PolygonResponse that = (PolygonResponse) o;
      // Equality is the List's own ordered, element-wise comparison, so the same segments in a
      // different order do not match.
      return ((this.segments == null) ? (that.segments() == null) : this.segments.equals(that.segments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With a single field the hash is 1000003 XOR the list's hash: null gives 1000003, and an
    // empty list, whose hash is 1, gives 1000002.
    h *= 1000003;
    h ^= (segments == null) ? 0 : segments.hashCode();
    return h;
  }

  @Override
  public PolygonResponse.Builder newBuilder() {
    return new $$$AutoValue_PolygonResponse.Builder(this);
  }

  static final class Builder extends PolygonResponse.Builder {
    private List<LineResponse> segments;
    Builder() {
    }
    private Builder(PolygonResponse source) {
      // The source's list reference is reused, so the Builder and the source share it until
      // segments() is called with another list.
      this.segments = source.segments();
    }
    @Override
    public PolygonResponse.Builder segments(@Nullable List<LineResponse> segments) {
      this.segments = segments;
      return this;
    }
    @Override
    public PolygonResponse build() {
      return new AutoValue_PolygonResponse(
          this.segments);
    }
  }

}
