/*
 * Holds one nullable area id as an immutable value, with id-based equality, a readable toString
 * and a builder for modified copies. The @Json annotation ties the accessor to the "id" key for
 * Moshi. newBuilder seeds a Builder with the current id, so a caller can change it and build a new
 * instance while the original stays as it is.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$AutoValue_MapAreaResponse extends MapAreaResponse {

  private final Integer id;

  $$AutoValue_MapAreaResponse(
      @Nullable Integer id) {
    this.id = id;
  }

  @Override
  @Json(name = "id")
  @Nullable Integer id() {
    return id;
  }

  @Override
  public String toString() {
    return "MapAreaResponse{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapAreaResponse) {
      MapAreaResponse that = (MapAreaResponse) o;
      // Any MapAreaResponse is compared through its id() accessor, so two instances with null ids
      // are equal.
      return (this.id == null) ? (that.id() == null) : this.id.equals(that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, is multiplied by 1000003, and then has the id's hash XORed in, with 0
    // used for a null id. For example, id 5 gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    return h$;
  }

  @Override
  public MapAreaResponse.Builder newBuilder() {
    return new $$AutoValue_MapAreaResponse.Builder(this);
  }

  static final class Builder extends MapAreaResponse.Builder {
    private Integer id;
    Builder() {
    }
    private Builder(MapAreaResponse source) {
      this.id = source.id();
    }
    @Override
    public MapAreaResponse.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public MapAreaResponse build() {
      return new AutoValue_MapAreaResponse(
          this.id);
    }
  }

}
