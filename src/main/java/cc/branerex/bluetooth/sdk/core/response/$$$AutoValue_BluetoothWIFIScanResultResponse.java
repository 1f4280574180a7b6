/*
 * Holds one entry of a Wi-Fi scan as seven nullable values, mapped to JSON keys for both Gson and
 * Moshi. Several accessor names differ from their keys: macAddress reads bssid, chnNr reads
 * channel, and pairwiseCipher and groupCipher read the lowercase pairwisecipher and groupcipher.
 * Values are fixed at construction. The nested Builder collects values and hands them to
 * AutoValue_BluetoothWIFIScanResultResponse in build(), while newBuilder() seeds a Builder from an
 * existing entry so one field can be replaced without touching the source.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Abstract; only the AutoValue_BluetoothWIFIScanResultResponse subclass created by Builder.build()
 * is instantiated, and none of the seven values is validated.
 */
abstract class $$$AutoValue_BluetoothWIFIScanResultResponse extends BluetoothWIFIScanResultResponse {

  private final String ssid;
  private final String macAddress;
  private final Integer chnNr;
  private final String protocol;
  private final String pairwiseCipher;
  private final String groupCipher;
  private final Integer rssi;

  /**
   * Assigns each argument straight to its final field; nothing is trimmed, copied or checked for
   * null.
   */
  $$$AutoValue_BluetoothWIFIScanResultResponse(
      @Nullable String ssid,
      @Nullable String macAddress,
      @Nullable Integer chnNr,
      @Nullable String protocol,
      @Nullable String pairwiseCipher,
      @Nullable String groupCipher,
      @Nullable Integer rssi) {
    this.ssid = ssid;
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
   * The key is bssid, not mac_address as in the Wi-Fi status type, so JSON for this entry must
   * carry the address under bssid for macAddress() to return it.
   */
  @SerializedName("bssid")
  @Json(name = "bssid")
  @Nullable
  @Override
  String macAddress() {
    return macAddress;
  }

  /**
   * Boxed Integer lets the value be null, which an int could not hold. equals then treats null and
   * 0 as different channels.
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

  @SerializedName("pairwisecipher")
  @Json(name = "pairwisecipher")
  @Nullable
  @Override
  String pairwiseCipher() {
    return pairwiseCipher;
  }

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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two entries are equal only when all seven values match, including rssi. The same ssid and
    // macAddress with a different rssi therefore count as two distinct entries in sets or maps.
    if (o instanceof BluetoothWIFIScanResultResponse) {
      BluetoothWIFIScanResultResponse that = (BluetoothWIFIScanResultResponse) o;
      return ((this.ssid == null) ? (that.ssid() == null) : this.ssid.equals(that.ssid()))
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
    // Folds the fields in declaration order: multiply by 1000003, then XOR the field's hash, with
    // null adding 0. An empty string and null ssid can hash alike, since String hashes "" to 0,
    // but equals still tells them apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ssid == null) ? 0 : this.ssid.hashCode();
    h$ *= 1000003;
    h$ ^= (macAddress == null) ? 0 : this.macAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (chnNr == null) ? 0 : this.chnNr.hashCode();
    h$ *= 1000003;
    h$ ^= (protocol == null) ? 0 : this.protocol.hashCode();
    h$ *= 1000003;
    h$ ^= (pairwiseCipher == null) ? 0 : this.pairwiseCipher.hashCode();
    h$ *= 1000003;
    h$ ^= (groupCipher == null) ? 0 : this.groupCipher.hashCode();
    h$ *= 1000003;
    h$ ^= (rssi == null) ? 0 : this.rssi.hashCode();
    return h$;
  }

  @Override
  public BluetoothWIFIScanResultResponse.Builder newBuilder() {
    // Copies all seven current values into a new Builder, so setting one field and calling build()
    // yields a changed copy while this entry stays as it was.
    return new $$$AutoValue_BluetoothWIFIScanResultResponse.Builder(this);
  }

  static final class Builder extends BluetoothWIFIScanResultResponse.Builder {
    private String ssid;
    private String macAddress;
    private Integer chnNr;
    private String protocol;
    private String pairwiseCipher;
    private String groupCipher;
    private Integer rssi;
    /**
     * All fields start null, and build() adds no defaults or checks.
     */
    Builder() {
    }
    private Builder(BluetoothWIFIScanResultResponse source) {
      this.ssid = source.ssid();
      this.macAddress = source.macAddress();
      this.chnNr = source.chnNr();
      this.protocol = source.protocol();
      this.pairwiseCipher = source.pairwiseCipher();
      this.groupCipher = source.groupCipher();
      this.rssi = source.rssi();
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder ssid(@Nullable String ssid) {
      this.ssid = ssid;
      return this;
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder macAddress(@Nullable String macAddress) {
      this.macAddress = macAddress;
      return this;
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder chnNr(@Nullable Integer chnNr) {
      this.chnNr = chnNr;
      return this;
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder protocol(@Nullable String protocol) {
      this.protocol = protocol;
      return this;
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder pairwiseCipher(@Nullable String pairwiseCipher) {
      this.pairwiseCipher = pairwiseCipher;
      return this;
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder groupCipher(@Nullable String groupCipher) {
      this.groupCipher = groupCipher;
      return this;
    }
    @Override
    public BluetoothWIFIScanResultResponse.Builder rssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }
    /**
     * The argument order must match the constructor: ssid, macAddress, chnNr, protocol,
     * pairwiseCipher, groupCipher, rssi. Swapping two String positions would still compile but
     * store the values in the wrong fields.
     */
    @Override
    public BluetoothWIFIScanResultResponse build() {
      return new AutoValue_BluetoothWIFIScanResultResponse(
          this.ssid,
          this.macAddress,
          this.chnNr,
          this.protocol,
          this.pairwiseCipher,
          this.groupCipher,
          this.rssi);
    }
  }

}
