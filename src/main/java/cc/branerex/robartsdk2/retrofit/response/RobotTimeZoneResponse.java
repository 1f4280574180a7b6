/*
 * Immutable value type for a robot's time zone reply, carrying a zone name and a zone offset as
 * optional strings. One instance can be made three ways: from JSON through the Gson or Moshi
 * adapter, from a Parcel, or by hand through builder(). Each way ends in the
 * AutoValue_RobotTimeZoneResponse implementation. newBuilder() copies an existing instance into a
 * builder so that one field can change without touching the original.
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
public abstract class RobotTimeZoneResponse extends RobResponse {

  RobotTimeZoneResponse() {
    // Non public constructor for AutoValue
  }

  public abstract Builder newBuilder();

  @SerializedName("zone_name")
  @Json(name = "zone_name")
  @Nullable
  abstract String zoneName();

  @SerializedName("zone_offset")
  @Json(name = "zone_offset")
  @Nullable
  abstract String zoneOffset();

  /**
   * The public getters only forward the package-private accessors, so outside code can read the
   * fields but only the builder can set them.
   */
  public String getZoneOffset() { return zoneOffset(); }
  public String getZoneName() { return zoneName(); }

  public static Builder builder() {
    return new AutoValue_RobotTimeZoneResponse.Builder();
  }

  public static TypeAdapter<RobotTimeZoneResponse> typeAdapter(final Gson gson) {
    return new AutoValue_RobotTimeZoneResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<RobotTimeZoneResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_RobotTimeZoneResponse.MoshiJsonAdapter(moshi);
  }

  public static RobotTimeZoneResponse createFromParcel(Parcel parcel) {
    return AutoValue_RobotTimeZoneResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Setter names must match the accessor names exactly, because AutoValue pairs them by name.
   * Renaming zoneName() means renaming zoneName(String) as well.
   */
  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract RobotTimeZoneResponse build();
    public abstract Builder zoneOffset(String value);
    public abstract Builder zoneName(String value);
  }
}
