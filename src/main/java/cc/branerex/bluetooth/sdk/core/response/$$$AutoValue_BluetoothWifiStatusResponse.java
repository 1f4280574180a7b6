/*
 * Holds a Wi-Fi connection state as five nullable values: status, ssid, rssi, MAC address and IP
 * address, each mapped to a JSON key for both Gson and Moshi. Values are set once in the
 * constructor and read through the accessors. The nested Builder gathers values and creates
 * AutoValue_BluetoothWifiStatusResponse in build(), while newBuilder() copies an existing
 * instance's values so a changed copy can be made. equals and hashCode use all five values.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Abstract; only the subclass created by Builder.build() is instantiated, so every accessor may
 * return null.
 */
abstract class $$$AutoValue_BluetoothWifiStatusResponse extends BluetoothWifiStatusResponse {

  private final String status;
  private final String ssid;
  private final Integer rssi;
  private final String macAddress;
  private final String ipAddress;

  $$$AutoValue_BluetoothWifiStatusResponse(
      @Nullable String status,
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

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  String status() {
    return status;
  }

  @SerializedName("ssid")
  @Json(name = "ssid")
  @Nullable
  @Override
  String ssid() {
    return ssid;
  }

  /**
   * Boxed Integer keeps a missing signal value as null; compare with null before unboxing, or the
   * unboxing throws NullPointerException.
   */
  @SerializedName("rssi")
  @Json(name = "rssi")
  @Nullable
  @Override
  Integer rssi() {
    return rssi;
  }

  /**
   * Reads the snake_case keys mac_address and ip_address, whereas the scan entry type reads
   * macAddress from bssid. The same accessor name maps to different keys in the two types.
   */
  @SerializedName("mac_address")
  @Json(name = "mac_address")
  @Nullable
  @Override
  String macAddress() {
    return macAddress;
  }

  @SerializedName("ip_address")
  @Json(name = "ip_address")
  @Nullable
  @Override
  String ipAddress() {
    return ipAddress;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BluetoothWifiStatusResponse and compares it field by field through its
    // accessors; a field matches when both sides are null or equals holds.
    if (o instanceof BluetoothWifiStatusResponse) {
      BluetoothWifiStatusResponse that = (BluetoothWifiStatusResponse) o;
      return ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.ssid == null) ? (that.ssid() == null) : this.ssid.equals(that.ssid()))
          && ((this.rssi == null) ? (that.rssi() == null) : this.rssi.equals(that.rssi()))
          && ((this.macAddress == null) ? (that.macAddress() == null) : this.macAddress.equals(that.macAddress()))
          && ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs each field's hash in declaration order, with null adding 0
    // and int overflow wrapping. When every field is null, only the multiplications act, so all
    // such instances share one hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (ssid == null) ? 0 : this.ssid.hashCode();
    h$ *= 1000003;
    h$ ^= (rssi == null) ? 0 : this.rssi.hashCode();
    h$ *= 1000003;
    h$ ^= (macAddress == null) ? 0 : this.macAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
    return h$;
  }

  @Override
  public BluetoothWifiStatusResponse.Builder newBuilder() {
    // Hands this to the copying Builder constructor, so the new Builder starts with all five
    // current values.
    return new $$$AutoValue_BluetoothWifiStatusResponse.Builder(this);
  }

  static final class Builder extends BluetoothWifiStatusResponse.Builder {
    private String status;
    private String ssid;
    private Integer rssi;
    private String macAddress;
    private String ipAddress;
    /**
     * Starts with every field null; build() accepts that and creates an all-null status.
     */
    Builder() {
    }
    private Builder(BluetoothWifiStatusResponse source) {
      this.status = source.status();
      this.ssid = source.ssid();
      this.rssi = source.rssi();
      this.macAddress = source.macAddress();
      this.ipAddress = source.ipAddress();
    }
    @Override
    public BluetoothWifiStatusResponse.Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }
    @Override
    public BluetoothWifiStatusResponse.Builder ssid(@Nullable String ssid) {
      this.ssid = ssid;
      return this;
    }
    @Override
    public BluetoothWifiStatusResponse.Builder rssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }
    @Override
    public BluetoothWifiStatusResponse.Builder macAddress(@Nullable String macAddress) {
      this.macAddress = macAddress;
      return this;
    }
    @Override
    public BluetoothWifiStatusResponse.Builder ipAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    /**
     * The argument order must follow the constructor: status, ssid, rssi, macAddress, ipAddress.
     * Four of these are Strings, so a misordering would compile unnoticed.
     */
    @Override
    public BluetoothWifiStatusResponse build() {
      return new AutoValue_BluetoothWifiStatusResponse(
          this.status,
          this.ssid,
          this.rssi,
          this.macAddress,
          this.ipAddress);
    }
  }

}
