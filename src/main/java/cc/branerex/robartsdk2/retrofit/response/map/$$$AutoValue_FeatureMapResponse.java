/*
 * Wraps a single nullable BaseMapResponse under the JSON key "map" as an immutable value, so
 * equality, hashing and text output all delegate to that nested map. A Builder, started empty or
 * from newBuilder, sets or replaces the map, and build hands it to AutoValue_FeatureMapResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_FeatureMapResponse extends FeatureMapResponse {

  private final BaseMapResponse map;

  $$$AutoValue_FeatureMapResponse(
      @Nullable BaseMapResponse map) {
    this.map = map;
  }

  @SerializedName("map")
  @Json(name = "map")
  @Nullable
  @Override
  BaseMapResponse map() {
    return map;
  }

  @Override
  public String toString() {
    return "FeatureMapResponse{"
        + "map=" + map
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureMapResponse) {
      FeatureMapResponse that = (FeatureMapResponse) o;
      // Two wrappers are equal exactly when both maps are null or the maps are equal by
      // BaseMapResponse.equals.
      return (this.map == null) ? (that.map() == null) : this.map.equals(that.map());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For example, with map null the result is 1 * 1000003 ^ 0 = 1000003.
    h$ *= 1000003;
    h$ ^= (map == null) ? 0 : this.map.hashCode();
    return h$;
  }

  @Override
  public FeatureMapResponse.Builder newBuilder() {
    return new $$$AutoValue_FeatureMapResponse.Builder(this);
  }

  static final class Builder extends FeatureMapResponse.Builder {
    private BaseMapResponse map;

    Builder() {
    }

    private Builder(FeatureMapResponse source) {
      this.map = source.map();
    }

    @Override
    public FeatureMapResponse.Builder map(@Nullable BaseMapResponse map) {
      this.map = map;
      return this;
    }

    @Override
    public FeatureMapResponse build() {
      return new AutoValue_FeatureMapResponse(
          this.map);
    }
  }

}
