/*
 * Holds one access point found by a WiFi scan as eight final, nullable fields. Several Java names
 * differ from their JSON keys: macAddress is "bssid", chnNr is "channel", and the two cipher
 * fields use all-lowercase keys. Each key is declared the same way for Gson and Moshi. equals,
 * hashCode and toString cover all eight fields with null treated as a value. A Builder, empty or
 * seeded by newBuilder, collects the fields, and build passes them positionally to the
 * AutoValue_WifiScanResponse constructor.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_WifiScanResponse extends WifiScanResponse {

  private final String ssid;
  private final String rawSsid;
  private final String macAddress;
  private final Integer chnNr;
  private final String protocol;
  private final String pairwiseCipher;
  private final String groupCipher;
  private final Integer rssi;

  /**
   * No argument is checked, so an entry with only some fields set, such as ssid and rssi, is
   * valid.
   */
  $$$AutoValue_WifiScanResponse(
      @Nullable String ssid,
      @Nullable String rawSsid,
      @Nullable String macAddress,
      @Nullable Integer chnNr,
      @Nullable String protocol,
      @Nullable String pairwiseCipher,
      @Nullable String groupCipher,
      @Nullable Integer rssi) {
    this.ssid = ssid;
    this.rawSsid = rawSsid;
    this.macAddress = macAddress;
    this.chnNr = chnNr;
    this.protocol = protocol;
    this.pairwiseCipher = pairwiseCipher;
    this.groupCipher = groupCipher;
    this.rssi = rssi;
  }

  @SerializedName("ssid")
  @Json(name = "ssid")
  @Nullable
  @Override
  String ssid() {
    return ssid;
  }

  /**
   * raw_ssid is a separate field from ssid; the two are stored, compared and hashed independently.
   */
  @SerializedName("raw_ssid")
  @Json(name = "raw_ssid")
  @Nullable
  @Override
  String rawSsid() {
    return rawSsid;
  }

  /**
   * The property macAddress maps to the JSON key "bssid", not "mac_address".
   */
  @SerializedName("bssid")
  @Json(name = "bssid")
  @Nullable
  @Override
  String macAddress() {
    return macAddress;
  }

  /**
   * The property chnNr maps to the JSON key "channel".
   */
  @SerializedName("channel")
  @Json(name = "channel")
  @Nullable
  @Override
  Integer chnNr() {
    return chnNr;
  }

  @SerializedName("protocol")
  @Json(name = "protocol")
  @Nullable
  @Override
  String protocol() {
    return protocol;
  }

  /**
   * The key "pairwisecipher" is all lowercase, unlike the camelCase property name.
   */
  @SerializedName("pairwisecipher")
  @Json(name = "pairwisecipher")
  @Nullable
  @Override
  String pairwiseCipher() {
    return pairwiseCipher;
  }

  /**
   * The key "groupcipher" is all lowercase as well.
   */
  @SerializedName("groupcipher")
  @Json(name = "groupcipher")
  @Nullable
  @Override
  String groupCipher() {
    return groupCipher;
  }

  @SerializedName("rssi")
  @Json(name = "rssi")
  @Nullable
  @Override
  Integer rssi() {
    return rssi;
  }

  @Override
  public String toString() {
    return "WifiScanResponse{"
        + "ssid=" + ssid + ", "
        + "rawSsid=" + rawSsid + ", "
        + "macAddress=" + macAddress + ", "
        + "chnNr=" + chnNr + ", "
        + "protocol=" + protocol + ", "
        + "pairwiseCipher=" + pairwiseCipher + ", "
        + "groupCipher=" + groupCipher + ", "
        + "rssi=" + rssi
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WifiScanResponse) {
      WifiScanResponse that = (WifiScanResponse) o;
      // All eight fields must match through the other object's accessors. A null matches only a
      // null, and a missing rawSsid on one side makes the entries unequal even when ssid is the
      // same.
      return ((this.ssid == null) ? (that.ssid() == null) : this.ssid.equals(that.ssid()))
          && ((this.rawSsid == null) ? (that.rawSsid() == null) : this.rawSsid.equals(that.rawSsid()))
          && ((this.macAddress == null) ? (that.macAddress() == null) : this.macAddress.equals(that.macAddress()))
          && ((this.chnNr == null) ? (that.chnNr() == null) : this.chnNr.equals(that.chnNr()))
          && ((this.protocol == null) ? (that.protocol() == null) : this.protocol.equals(that.protocol()))
          && ((this.pairwiseCipher == null) ? (that.pairwiseCipher() == null) : this.pairwiseCipher.equals(that.pairwiseCipher()))
          && ((this.groupCipher == null) ? (that.groupCipher() == null) : this.groupCipher.equals(that.groupCipher()))
          && ((this.rssi == null) ? (that.rssi() == null) : this.rssi.equals(that.rssi()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash repeats the multiply-by-1000003-then-XOR step eight times in declaration order,
    // with null adding 0, so equal entries always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (ssid == null) ? 0 : this.ssid.hashCode();
    h *= 1000003;
    h ^= (rawSsid == null) ? 0 : this.rawSsid.hashCode();
    h *= 1000003;
    h ^= (macAddress == null) ? 0 : this.macAddress.hashCode();
    h *= 1000003;
    h ^= (chnNr == null) ? 0 : this.chnNr.hashCode();
    h *= 1000003;
    h ^= (protocol == null) ? 0 : this.protocol.hashCode();
    h *= 1000003;
    h ^= (pairwiseCipher == null) ? 0 : this.pairwiseCipher.hashCode();
    h *= 1000003;
    h ^= (groupCipher == null) ? 0 : this.groupCipher.hashCode();
    h *= 1000003;
    h ^= (rssi == null) ? 0 : this.rssi.hashCode();
    return h;
  }

  @Override
  public WifiScanResponse.Builder newBuilder() {
    // The new builder starts from this entry's values, so an entry can be copied and one field
    // changed without touching the original.
    return new $$$AutoValue_WifiScanResponse.Builder(this);
  }

  /**
   * This builder keeps its own mutable copy of every field; each setter returns the same builder
   * so calls can be chained.
   */
  static final class Builder extends WifiScanResponse.Builder {
    private String ssid;
    private String rawSsid;
    private String macAddress;
    private Integer chnNr;
    private String protocol;
    private String pairwiseCipher;
    private String groupCipher;
    private Integer rssi;

    Builder() {
    }

    /**
     * The values are read through the accessors, so any WifiScanResponse can be used to seed the
     * builder.
     */
    private Builder(WifiScanResponse source) {
      this.ssid = source.ssid();
      this.rawSsid = source.rawSsid();
      this.macAddress = source.macAddress();
      this.chnNr = source.chnNr();
      this.protocol = source.protocol();
      this.pairwiseCipher = source.pairwiseCipher();
      this.groupCipher = source.groupCipher();
      this.rssi = source.rssi();
    }

    @Override
    public WifiScanResponse.Builder ssid(@Nullable String ssid) {
      this.ssid = ssid;
      return this;
    }

    @Override
    public WifiScanResponse.Builder rawSsid(@Nullable String rawSsid) {
      this.rawSsid = rawSsid;
      return this;
    }

    @Override
    public WifiScanResponse.Builder macAddress(@Nullable String macAddress) {
      this.macAddress = macAddress;
      return this;
    }

    @Override
    public WifiScanResponse.Builder chnNr(@Nullable Integer chnNr) {
      this.chnNr = chnNr;
      return this;
    }

    @Override
    public WifiScanResponse.Builder protocol(@Nullable String protocol) {
      this.protocol = protocol;
      return this;
    }

    @Override
    public WifiScanResponse.Builder pairwiseCipher(@Nullable String pairwiseCipher) {
      this.pairwiseCipher = pairwiseCipher;
      return this;
    }

    @Override
    public WifiScanResponse.Builder groupCipher(@Nullable String groupCipher) {
      this.groupCipher = groupCipher;
      return this;
    }

    @Override
    public WifiScanResponse.Builder rssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }

    @Override
    public WifiScanResponse build() {
      // Arguments are positional: ssid/rawSsid/macAddress and pairwiseCipher/groupCipher are all
      // Strings, and chnNr/rssi are both Integers. Changing the order would compile and silently
      // mix up these values, and nothing here checks that any field is set.
      return new AutoValue_WifiScanResponse(
          this.ssid,
          this.rawSsid,
          this.macAddress,
          this.chnNr,
          this.protocol,
          this.pairwiseCipher,
          this.groupCipher,
          this.rssi);
    }
  }

}
