/*
 * Holds the result of a WiFi scan: an optional scanning flag and an optional list of
 * WifiScanResponse entries. Both fields are final, are never null-checked, and are mapped for Gson
 * and Moshi by their accessor annotations. equals and hashCode treat null as its own value.
 * newBuilder copies both fields into a Builder, and build hands them back unchecked.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_WIFIScanResultsResponse extends WIFIScanResultsResponse {

  private final Boolean scanning;
  private final List<WifiScanResponse> scans;

  /**
   * Both arguments may be null, so a response containing neither field still builds.
   */
  $$$AutoValue_WIFIScanResultsResponse(
      @Nullable Boolean scanning,
      @Nullable List<WifiScanResponse> scans) {
    this.scanning = scanning;
    this.scans = scans;
  }

  @SerializedName("scanning")
  @Json(name = "scanning")
  @Nullable
  @Override
  Boolean scanning() {
    return scanning;
  }

  /**
   * The JSON key is the singular "scan", while the property is named scans. Renaming the method
   * leaves the key unchanged.
   */
  @SerializedName("scan")
  @Json(name = "scan")
  @Nullable
  @Override
  List<WifiScanResponse> scans() {
    return scans;
  }

  @Override
  public String toString() {
    return "WIFIScanResultsResponse{"
        + "scanning=" + scanning + ", "
        + "scans=" + scans
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WIFIScanResultsResponse) {
      WIFIScanResultsResponse that = (WIFIScanResultsResponse) o;
      // Equality requires both scanning and scans to match; the list is compared with its own
      // equals, which for standard lists means the same elements in the same order.
      return ((this.scanning == null) ? (that.scanning() == null) : this.scanning.equals(that.scanning()))
          && ((this.scans == null) ? (that.scans() == null) : this.scans.equals(that.scans()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds scanning first and then scans, with null adding 0, so a response with both
    // fields null always gets the same hash.
    int h = 1;
    h *= 1000003;
    h ^= (scanning == null) ? 0 : this.scanning.hashCode();
    h *= 1000003;
    h ^= (scans == null) ? 0 : this.scans.hashCode();
    return h;
  }

  @Override
  public WIFIScanResultsResponse.Builder newBuilder() {
    return new $$$AutoValue_WIFIScanResultsResponse.Builder(this);
  }

  static final class Builder extends WIFIScanResultsResponse.Builder {
    private Boolean scanning;
    private List<WifiScanResponse> scans;

    Builder() {
    }

    private Builder(WIFIScanResultsResponse source) {
      this.scanning = source.scanning();
      this.scans = source.scans();
    }

    @Override
    public WIFIScanResultsResponse.Builder scanning(@Nullable Boolean scanning) {
      this.scanning = scanning;
      return this;
    }

    @Override
    public WIFIScanResultsResponse.Builder scans(@Nullable List<WifiScanResponse> scans) {
      this.scans = scans;
      return this;
    }

    @Override
    public WIFIScanResultsResponse build() {
      // The Boolean and the List go into the constructor in that order; no field is required.
      return new AutoValue_WIFIScanResultsResponse(
          this.scanning,
          this.scans);
    }
  }

}
