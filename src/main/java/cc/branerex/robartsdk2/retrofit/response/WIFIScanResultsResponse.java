/*
 * Immutable result of a Wi-Fi scan query. It holds a flag saying whether a scan is still running
 * and the list of networks found, each decoded as a WifiScanResponse. It is made by the Gson or
 * Moshi adapter, from a Parcel, or with builder(), and both fields may be null.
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

import java.util.List;

@AutoValue
public abstract class WIFIScanResultsResponse extends RobResponse {

  WIFIScanResultsResponse() {
    // Non public constructor for AutoValue
  }

  @SerializedName("scanning") @Json(name = "scanning") @Nullable
  abstract Boolean scanning();

  /**
   * The JSON key is the singular "scan", but the accessor is scans(). Keep the annotation when
   * renaming.
   */
  @SerializedName("scan") @Json(name = "scan") @Nullable
  abstract List<WifiScanResponse> scans();

  /**
   * isScanning() returns a boxed Boolean. A test such as if (isScanning()) throws
   * NullPointerException when "scanning" was absent, so compare with Boolean.TRUE.equals(...)
   * instead.
   */
  public Boolean isScanning() { return scanning(); }
  public List<WifiScanResponse> getScans() { return scans(); }

  /**
   * Copies both values into a builder, for making a changed copy.
   */
  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_WIFIScanResultsResponse.Builder();
  }

  public static TypeAdapter<WIFIScanResultsResponse> typeAdapter(final Gson gson) {
    return new AutoValue_WIFIScanResultsResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<WIFIScanResultsResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_WIFIScanResultsResponse.MoshiJsonAdapter(moshi);
  }

  public static WIFIScanResultsResponse createFromParcel(Parcel parcel) {
    return AutoValue_WIFIScanResultsResponse.CREATOR.createFromParcel(parcel);
  }

  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract WIFIScanResultsResponse build();
    public abstract Builder scanning(Boolean value);
    public abstract Builder scans(List<WifiScanResponse> value);
  }
}
