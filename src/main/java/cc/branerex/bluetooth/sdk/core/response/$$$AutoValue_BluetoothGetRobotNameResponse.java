/*
 * Holds the robot name from a Bluetooth reply as one nullable String, read from the JSON key
 * "name". The value class compares and hashes by that name, and newBuilder copies it into a
 * Builder for changes.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BluetoothGetRobotNameResponse extends BluetoothGetRobotNameResponse {

  private final String name;

  $$$AutoValue_BluetoothGetRobotNameResponse(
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BluetoothGetRobotNameResponse) {
      BluetoothGetRobotNameResponse that = (BluetoothGetRobotNameResponse) o;
      // Names are compared with String.equals, so "Rex" and "rex" differ, and two null names are
      // equal.
      return (this.name == null) ? (that.name() == null) : this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null name gives 1000003. A name of "ab" has hash 97*31+98 = 3105, which is XORed into the
    // seed.
    int h = 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

  @Override
  public BluetoothGetRobotNameResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BluetoothGetRobotNameResponse.Builder {
    private String name;
    Builder() {
    }
    private Builder(BluetoothGetRobotNameResponse source) {
      this.name = source.name();
    }
    @Override
    public BluetoothGetRobotNameResponse.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public BluetoothGetRobotNameResponse build() {
      // build passes the name through unchanged, so an empty string stays an empty string and is
      // not treated as null.
      return new AutoValue_BluetoothGetRobotNameResponse(
          this.name);
    }
  }

}
