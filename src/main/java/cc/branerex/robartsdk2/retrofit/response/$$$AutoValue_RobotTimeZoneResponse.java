/*
 * Carries two optional strings, an offset and a name, read from the JSON keys zone_offset and
 * zone_name. Fields are final. Changes go through newBuilder() and its setters, then build(),
 * which yields a new AutoValue_RobotTimeZoneResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_RobotTimeZoneResponse extends RobotTimeZoneResponse {

  private final String zoneOffset;
  private final String zoneName;

  $$$AutoValue_RobotTimeZoneResponse(
      @Nullable String zoneOffset,
      @Nullable String zoneName) {
    this.zoneOffset = zoneOffset;
    this.zoneName = zoneName;
  }

  @Override
  @SerializedName(value="zone_offset")
  @Json(name = "zone_offset")
  @Nullable String zoneOffset() {
    return zoneOffset;
  }

  @Override
  @SerializedName(value="zone_name")
  @Json(name = "zone_name")
  @Nullable String zoneName() {
    return zoneName;
  }

  @Override
  public String toString() {
    return "RobotTimeZoneResponse{"
        + "zoneOffset=" + zoneOffset + ", "
        + "zoneName=" + zoneName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotTimeZoneResponse) {
      RobotTimeZoneResponse that = (RobotTimeZoneResponse) o;
      // Both strings must match, and a null counts as equal only to a null. Comparison is exact
      // text, so offsets "+01:00" and "+0100" are unequal.
      return ((this.zoneOffset == null) ? (that.zoneOffset() == null) : this.zoneOffset.equals(that.zoneOffset()))
           && ((this.zoneName == null) ? (that.zoneName() == null) : this.zoneName.equals(that.zoneName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // The offset's hash is mixed in and multiplied by 1000003 before the name's hash, so swapping
    // the two values changes the result.
    h ^= (zoneOffset == null) ? 0 : zoneOffset.hashCode();
    h *= 1000003;
    h ^= (zoneName == null) ? 0 : zoneName.hashCode();
    return h;
  }

  @Override
  public RobotTimeZoneResponse.Builder newBuilder() {
    return new $$$AutoValue_RobotTimeZoneResponse.Builder(this);
  }

  static final class Builder extends RobotTimeZoneResponse.Builder {
    private String zoneOffset;
    private String zoneName;
    Builder() {
    }
    /**
     * Starts from the source's values, so a caller may set only the field that changes.
     */
    private Builder(RobotTimeZoneResponse source) {
      this.zoneOffset = source.zoneOffset();
      this.zoneName = source.zoneName();
    }
    @Override
    public RobotTimeZoneResponse.Builder zoneOffset(@Nullable String zoneOffset) {
      this.zoneOffset = zoneOffset;
      return this;
    }
    @Override
    public RobotTimeZoneResponse.Builder zoneName(@Nullable String zoneName) {
      this.zoneName = zoneName;
      return this;
    }
    @Override
    public RobotTimeZoneResponse build() {
      // Neither field is required, so a builder with nothing set builds an instance with both
      // values null.
      return new AutoValue_RobotTimeZoneResponse(
          this.zoneOffset,
          this.zoneName);
    }
  }

}
