/*
 * Immutable record of one command entry in a user-interface command log. It holds a command
 * string, its parameters, an id, a numeric source and a nested RtcResponse clock reading.
 * UiCommandLogResponse holds a list of these entries. Each entry is decoded by the Gson or Moshi
 * adapter, restored from a Parcel, or built with builder(). Every field is optional.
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
public abstract class UiCommandLogEntryResponse extends RobResponse {

  UiCommandLogEntryResponse() {
    // Non public constructor for AutoValue
  }

  @SerializedName("cmd")
  @Json(name = "cmd")
  @Nullable
  abstract String cmd();

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  abstract Integer id();

  /**
   * params is kept as a plain String, so any parsing of its contents is left to the caller.
   */
  @SerializedName("params")
  @Json(name = "params")
  @Nullable
  abstract String params();

  /**
   * The "rtc" object is decoded by the RtcResponse adapter that the Gson or Moshi instance
   * provides. Its own fields can still be null one by one.
   */
  @SerializedName("rtc")
  @Json(name = "rtc")
  @Nullable
  abstract RtcResponse rtc();

  /**
   * source is a bare Integer with no mapping to named values here.
   */
  @SerializedName("source")
  @Json(name = "source")
  @Nullable
  abstract Integer source();

  /**
   * The getters return the nullable boxed values unchanged. Unboxing getId() or getSource() when
   * the key is missing throws NullPointerException.
   */
  public Integer getId() {
    return id();
  }

  public RtcResponse getRtc() {
    return rtc();
  }

  public String getCmd() {
    return cmd();
  }

  public String getParams() {
    return params();
  }

  public Integer getSource() {
    return source();
  }

  /**
   * Returns a builder holding this entry's five values, for building an altered copy.
   */
  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_UiCommandLogEntryResponse.Builder();
  }

  public static TypeAdapter<UiCommandLogEntryResponse> typeAdapter(final Gson gson) {
    return new AutoValue_UiCommandLogEntryResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<UiCommandLogEntryResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_UiCommandLogEntryResponse.MoshiJsonAdapter(moshi);
  }

  public static UiCommandLogEntryResponse createFromParcel(Parcel parcel) {
    return AutoValue_UiCommandLogEntryResponse.CREATOR.createFromParcel(parcel);
  }

  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract UiCommandLogEntryResponse build();

    public abstract Builder id(Integer value);

    public abstract Builder source(Integer value);

    public abstract Builder rtc(RtcResponse value);

    public abstract Builder cmd(String value);

    public abstract Builder params(String value);
  }
}
