/*
 * Holds a Wi-Fi status snapshot of connection state, SSID, signal strength, MAC address and IP
 * address in final fields, and gives WIFIStatus value-based equality, hashing and a text form.
 * Moshi reads the @Json names on the accessors, so JSON keys such as mac_address map to the
 * camel-case fields. The nested Builder collects the same five fields and its build passes them in
 * order to AutoValue_WIFIStatus; newBuilder seeds a Builder from an existing instance so a copy
 * can be changed without touching the original.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$AutoValue_WIFIStatus extends WIFIStatus {

  private final WIFIConnectionStatus status;
  private final String ssid;
  private final Integer rssi;
  private final String macAddress;
  private final String ipAddress;

  /**
   * Every argument may be null; values are stored as given, with no checks or copies.
   */
  $$AutoValue_WIFIStatus(
      @Nullable WIFIConnectionStatus status,
      @Nullable String ssid,
      @Nullable Integer rssi,
      @Nullable String macAddress,
      @Nullable String ipAddress) {
    this.status = status;
    this.ssid = ssid;
    this.rssi = rssi;
    this.macAddress = macAddress;
    this.ipAddress = ipAddress;
  }

  @Override
  @Json(name = "status")
  @Nullable
  WIFIConnectionStatus status() {
    return status;
  }

  @Override
  @Json(name = "ssid")
  @Nullable
  String ssid() {
    return ssid;
  }

  @Override
  @Json(name = "rssi")
  @Nullable
  Integer rssi() {
    return rssi;
  }

  @Override
  @Json(name = "mac_address")
  @Nullable
  String macAddress() {
    return macAddress;
  }

  @Override
  @Json(name = "ip_address")
  @Nullable
  String ipAddress() {
    return ipAddress;
  }

  /**
   * Null fields print as the word null, for example status=null.
   */
  @Override
  public String toString() {
    return "WIFIStatus{"
        + "status=" + status + ", "
        + "ssid=" + ssid + ", "
        + "rssi=" + rssi + ", "
        + "macAddress=" + macAddress + ", "
        + "ipAddress=" + ipAddress
        + "}";
  }

  /**
   * Compares with any WIFIStatus through its accessors, so another implementation holding the same
   * five values counts as equal; two nulls match, and a null field never equals a non-null one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WIFIStatus) {
      WIFIStatus that = (WIFIStatus) o;
      return ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.ssid == null) ? (that.ssid() == null) : this.ssid.equals(that.ssid()))
          && ((this.rssi == null) ? (that.rssi() == null) : this.rssi.equals(that.rssi()))
          && ((this.macAddress == null) ? (that.macAddress() == null) : this.macAddress.equals(that.macAddress()))
          && ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in fixed order, multiplies by 1000003 and then XORs in that
   * field's hash, using 0 for null; int overflow simply wraps, and equal objects always give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (ssid == null) ? 0 : ssid.hashCode();
    h$ *= 1000003;
    h$ ^= (rssi == null) ? 0 : rssi.hashCode();
    h$ *= 1000003;
    h$ ^= (macAddress == null) ? 0 : macAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (ipAddress == null) ? 0 : ipAddress.hashCode();
    return h$;
  }

  @Override
  public WIFIStatus.Builder newBuilder() {
    return new $$AutoValue_WIFIStatus.Builder(this);
  }

  static final class Builder extends WIFIStatus.Builder {
    private WIFIConnectionStatus status;
    private String ssid;
    private Integer rssi;
    private String macAddress;
    private String ipAddress;
    Builder() {
    }
    /**
     * Copies each field from source so the builder returned by newBuilder starts from the current
     * values.
     */
    private Builder(WIFIStatus source) {
      this.status = source.status();
      this.ssid = source.ssid();
      this.rssi = source.rssi();
      this.macAddress = source.macAddress();
      this.ipAddress = source.ipAddress();
    }
    @Override
    public WIFIStatus.Builder status(@Nullable WIFIConnectionStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public WIFIStatus.Builder ssid(@Nullable String ssid) {
      this.ssid = ssid;
      return this;
    }
    @Override
    public WIFIStatus.Builder rssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }
    @Override
    public WIFIStatus.Builder macAddress(@Nullable String macAddress) {
      this.macAddress = macAddress;
      return this;
    }
    @Override
    public WIFIStatus.Builder ipAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public WIFIStatus build() {
      // No field is required, so build succeeds even when no setter was called, giving an instance
      // with all fields null.
      return new AutoValue_WIFIStatus(
          this.status,
          this.ssid,
          this.rssi,
          this.macAddress,
          this.ipAddress);
    }
  }

}
