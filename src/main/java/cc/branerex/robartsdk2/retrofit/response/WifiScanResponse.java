/*
 * Immutable description of one network found by a Wi-Fi scan and carried in the list of
 * WIFIScanResultsResponse. It holds the channel, the BSSID, the SSID in two forms, the protocol,
 * the pairwise and group cipher strings, and the RSSI. It is decoded by the Gson or Moshi adapter,
 * restored from a Parcel, or built with builder(). Every field is @Nullable, so any getter may
 * return null, including the Integer ones.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class WifiScanResponse extends RobResponse {

  WifiScanResponse() {
    // Non public constructor for AutoValue
  }

  /**
   * The JSON key "channel" is bound to the accessor chnNr(), so the key and the Java name differ.
   */
  @SerializedName("channel") @Json(name = "channel")  @Nullable
  abstract Integer chnNr();

  @SerializedName("groupcipher") @Json(name = "groupcipher")  @Nullable
  abstract String groupCipher();

  /**
   * The JSON key "bssid" is stored under the name macAddress(). The getter getMacAddress()
   * therefore returns the access point's BSSID.
   */
  @SerializedName("bssid") @Json(name = "bssid")  @Nullable
  abstract String macAddress();

  @SerializedName("pairwisecipher") @Json(name = "pairwisecipher")  @Nullable
  abstract String pairwiseCipher();

  @SerializedName("protocol") @Json(name = "protocol") @Nullable
  abstract String protocol();

  /**
   * "raw_ssid" and "ssid" are separate keys kept side by side. No conversion between them happens
   * here.
   */
  @SerializedName("raw_ssid") @Json(name = "raw_ssid")  @Nullable
  abstract String rawSsid();

  @SerializedName("rssi") @Json(name = "rssi") @Nullable
  abstract Integer rssi();

  @SerializedName("ssid") @Json(name = "ssid") @Nullable
  abstract String ssid();

  /**
   * Copies all eight values into a builder, for making a changed copy.
   */
  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_WifiScanResponse.Builder();
  }

  public static TypeAdapter<WifiScanResponse> typeAdapter(final Gson gson) {
    return new AutoValue_WifiScanResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<WifiScanResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_WifiScanResponse.MoshiJsonAdapter(moshi);
  }

  public static WifiScanResponse createFromParcel(Parcel parcel) {
    return AutoValue_WifiScanResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * The getters return the stored values unchanged. Unboxing getChnNr() or getRssi() when the key
   * is missing throws NullPointerException.
   */
  public String getSsid() { return ssid(); }
  public String getRawSsid() { return rawSsid(); }
  public String getMacAddress() { return macAddress(); }
  public Integer getChnNr() { return chnNr(); }
  public String getProtocol() { return protocol(); }
  public String getPairwiseCipher() { return pairwiseCipher(); }
  public String getGroupCipher() { return groupCipher(); }
  public Integer getRssi() { return rssi(); }

  /**
   * Setter names follow the accessor names, chnNr and macAddress, not the JSON keys "channel" and
   * "bssid".
   */
  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract WifiScanResponse build();
    public abstract Builder chnNr(Integer value);
    public abstract Builder groupCipher(String value);
    public abstract Builder macAddress(String value);
    public abstract Builder pairwiseCipher(String value);
    public abstract Builder protocol(String value);
    public abstract Builder rawSsid(String value);
    public abstract Builder rssi(Integer value);
    public abstract Builder ssid(String value);
  }
}
