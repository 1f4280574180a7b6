/*
 * Wraps one nullable robot name under the JSON key "name", with value equality, hashing and a
 * Builder for making modified copies.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_RobotNameResponse extends RobotNameResponse {

  private final String name;

  $$$AutoValue_RobotNameResponse(
      @Nullable String name) {
    this.name = name;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  String name() {
    return name;
  }

  @Override
  public String toString() {
    return "RobotNameResponse{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotNameResponse) {
      RobotNameResponse that = (RobotNameResponse) o;
      // Two null names are equal. Otherwise String.equals decides, so a difference in case makes
      // the objects unequal.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1000003 XOR the name's hash. A null name gives 1000003, and "a"
    // (hash 97) gives 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    return h$;
  }

  @Override
  public RobotNameResponse.Builder newBuilder() {
    return new $$$AutoValue_RobotNameResponse.Builder(this);
  }

  static final class Builder extends RobotNameResponse.Builder {
    private String name;
    Builder() {
    }
    /**
     * Seeds the builder from an existing instance; newBuilder() uses this constructor.
     */
    private Builder(RobotNameResponse source) {
      this.name = source.name();
    }
    @Override
    public RobotNameResponse.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public RobotNameResponse build() {
      return new AutoValue_RobotNameResponse(
          this.name);
    }
  }

}
