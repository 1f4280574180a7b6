/*
 * Holds the device's WiFi connection status as five final, nullable fields: status, ssid, rssi,
 * macAddress and ipAddress. Their accessors carry matching Gson and Moshi names; two of them are
 * snake_case keys that differ from the Java property names. equals, hashCode and toString cover
 * all five fields with null-safe comparison. A Builder, either empty or seeded by newBuilder,
 * collects values and passes them positionally to the AutoValue_WIFIStatusResponse constructor.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_WIFIStatusResponse extends WIFIStatusResponse {

  private final String status;
  private final String ssid;
  private final Integer rssi;
  private final String macAddress;
  private final String ipAddress;

  /**
   * No argument is validated, so a partly filled status object, for example one with status set
   * and the rest null, is valid.
   */
  $$$AutoValue_WIFIStatusResponse(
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

  @SerializedName("rssi")
  @Json(name = "rssi")
  @Nullable
  @Override
  Integer rssi() {
    return rssi;
  }

  /**
   * The Java name macAddress maps to the snake_case key "mac_address".
   */
  @SerializedName("mac_address")
  @Json(name = "mac_address")
  @Nullable
  @Override
  String macAddress() {
    return macAddress;
  }

  /**
   * The Java name ipAddress maps to the snake_case key "ip_address".
   */
  @SerializedName("ip_address")
  @Json(name = "ip_address")
  @Nullable
  @Override
  String ipAddress() {
    return ipAddress;
  }

  @Override
  public String toString() {
    return "WIFIStatusResponse{"
        + "status=" + status + ", "
        + "ssid=" + ssid + ", "
        + "rssi=" + rssi + ", "
        + "macAddress=" + macAddress + ", "
        + "ipAddress=" + ipAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WIFIStatusResponse) {
      WIFIStatusResponse that = (WIFIStatusResponse) o;
      // Each field is compared null-safely through the other object's accessors. rssi is compared
      // as an Integer value, not by reference, so two separate boxes holding the same number
      // match.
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
    // Fields are folded in declaration order, with a multiply by 1000003 before each XOR and null
    // adding 0. This keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (ssid == null) ? 0 : this.ssid.hashCode();
    h *= 1000003;
    h ^= (rssi == null) ? 0 : this.rssi.hashCode();
    h *= 1000003;
    h ^= (macAddress == null) ? 0 : this.macAddress.hashCode();
    h *= 1000003;
    h ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
    return h;
  }

  @Override
  public WIFIStatusResponse.Builder newBuilder() {
    return new $$$AutoValue_WIFIStatusResponse.Builder(this);
  }

  static final class Builder extends WIFIStatusResponse.Builder {
    private String status;
    private String ssid;
    private Integer rssi;
    private String macAddress;
    private String ipAddress;

    Builder() {
    }

    /**
     * The copy is taken through the accessors, so any WIFIStatusResponse can seed the builder.
     */
    private Builder(WIFIStatusResponse source) {
      this.status = source.status();
      this.ssid = source.ssid();
      this.rssi = source.rssi();
      this.macAddress = source.macAddress();
      this.ipAddress = source.ipAddress();
    }

    @Override
    public WIFIStatusResponse.Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    @Override
    public WIFIStatusResponse.Builder ssid(@Nullable String ssid) {
      this.ssid = ssid;
      return this;
    }

    @Override
    public WIFIStatusResponse.Builder rssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }

    @Override
    public WIFIStatusResponse.Builder macAddress(@Nullable String macAddress) {
      this.macAddress = macAddress;
      return this;
    }

    @Override
    public WIFIStatusResponse.Builder ipAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }

    @Override
    public WIFIStatusResponse build() {
      // Four of the five arguments are Strings, so the order must match the constructor's
      // parameters exactly. Swapping macAddress and ipAddress would compile and silently store the
      // values in the wrong fields.
      return new AutoValue_WIFIStatusResponse(
          this.status,
          this.ssid,
          this.rssi,
          this.macAddress,
          this.ipAddress);
    }
  }

}
