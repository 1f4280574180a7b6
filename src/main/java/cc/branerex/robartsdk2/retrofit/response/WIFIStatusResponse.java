/*
 * Immutable Wi-Fi connection status of the robot. It holds an IP address, a MAC address, an RSSI
 * signal value, an SSID and a status string, all optional. It is decoded by the Gson or Moshi
 * adapter, restored from a Parcel, or built with builder(). Its getters differ from the other
 * replies in one place: getRSSI() turns a missing value into 0 rather than returning null.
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
public abstract class WIFIStatusResponse extends RobResponse {

  WIFIStatusResponse() {
    // Non public constructor for AutoValue
  }

  @SerializedName("ip_address") @Json(name = "ip_address") @Nullable
  abstract String ipAddress();

  @SerializedName("mac_address") @Json(name = "mac_address") @Nullable
  abstract String macAddress();

  /**
   * rssi stays a nullable Integer in storage. Only the public getter below replaces null.
   */
  @SerializedName("rssi") @Json(name = "rssi")  @Nullable
  abstract Integer rssi();

  @SerializedName("ssid")  @Json(name = "ssid")  @Nullable
  abstract String ssid();

  @SerializedName("status")  @Json(name = "status")  @Nullable
  abstract String status();

  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_WIFIStatusResponse.Builder();
  }

  public static TypeAdapter<WIFIStatusResponse> typeAdapter(final Gson gson) {
    return new AutoValue_WIFIStatusResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<WIFIStatusResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_WIFIStatusResponse.MoshiJsonAdapter(moshi);
  }

  public static WIFIStatusResponse createFromParcel(Parcel parcel) {
    return AutoValue_WIFIStatusResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Apart from getRSSI(), these getters return stored values unchanged, which may be null.
   */
  public String getStatus() { return status(); }
  public String getSSID() { return ssid(); }
  /**
   * For example, a stored -62 is returned as -62, and a missing "rssi" key is returned as 0. A
   * real reading of 0 cannot be told apart from absence through this getter, only through rssi()
   * inside the package.
   */
  public int getRSSI() { return rssi() != null ? rssi() : 0; }
  public String getMACAddress() { return macAddress(); }
  public String getIPAddress() { return ipAddress(); }

  /**
   * Setter names mirror the accessor names, for example ssid and rssi, not the uppercase getter
   * names.
   */
  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract WIFIStatusResponse build();
    public abstract Builder ipAddress(String value);
    public abstract Builder macAddress(String value);
    public abstract Builder rssi(Integer value);
    public abstract Builder ssid(String value);
    public abstract Builder status(String value);
  }
}
