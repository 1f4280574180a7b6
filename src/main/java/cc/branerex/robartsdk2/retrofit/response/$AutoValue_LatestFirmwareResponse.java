/*
 * Holds a non-null firmware version with value equality over any LatestFirmwareResponse. Its
 * Builder rejects a missing value both in the version setter and in build.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.Json;

/**
 * Value type holding the firmware version; version is never null once constructed.
 */
abstract class $AutoValue_LatestFirmwareResponse extends LatestFirmwareResponse {

  private final String version;

  $AutoValue_LatestFirmwareResponse(
      String version) {
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Json(name = "version")
  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "LatestFirmwareResponse{"
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatestFirmwareResponse) {
      LatestFirmwareResponse that = (LatestFirmwareResponse) o;
      // Compares through that.version() rather than a field, so instances of other
      // LatestFirmwareResponse subclasses can equal this one.
      return (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For version "1", whose hashCode is 49: 1 * 1000003 = 1000003, then 1000003 ^ 49 = 1000050.
    h ^= this.version.hashCode();
    return h;
  }

  static final class Builder extends LatestFirmwareResponse.Builder {
    private String version;
    Builder() {
    }
    @Override
    public LatestFirmwareResponse.Builder version(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    @Override
    public LatestFirmwareResponse build() {
      // Names of unset properties are appended here; calling build without version() throws
      // "Missing required properties: version". The setter already refuses null, so this check
      // only catches a version that was never set.
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LatestFirmwareResponse(
          this.version);
    }
  }

}
