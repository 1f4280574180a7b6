/*
 * Immutable snapshot of a real-time clock reading, split into year, month, day, hour, minute and
 * second fields. Each field is a separate JSON key. It is built by the Gson or Moshi adapter, from
 * a Parcel, or through builder(), and every path goes to AutoValue_RtcResponse. Nothing here
 * checks ranges, so a value such as month 13 passes through unchanged.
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
public abstract class RtcResponse extends RobResponse {

  RtcResponse() {
    // Non public constructor for AutoValue
  }

  @SerializedName("day")
  @Json(name = "day")
  @Nullable
  abstract Integer day();

  @SerializedName("hour")
  @Json(name = "hour")
  @Nullable
  abstract Integer hour();

  @SerializedName("minute")
  @Json(name = "minute")
  @Nullable
  abstract Integer minute();

  @SerializedName("month")
  @Json(name = "month")
  @Nullable
  abstract Integer month();

  @SerializedName("second")
  @Json(name = "second")
  @Nullable
  abstract Integer second();

  @SerializedName("year")
  @Json(name = "year")
  @Nullable
  abstract Integer year();

  /**
   * The getters pass null straight through. For example, int y = getYear() throws a
   * NullPointerException on unboxing when the reply had no "year" key, so check for null first.
   */
  public Integer getYear() { return year(); }
  public Integer getMonth() { return month(); }
  public Integer getDay() { return day(); }
  public Integer getHour() { return hour(); }
  public Integer getMinute() { return minute(); }
  public Integer getSecond() { return second(); }

  /**
   * Returns a builder already filled with this instance's six values. Calling hour(...) on it and
   * then build() gives a changed copy and leaves this object as it was.
   */
  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_RtcResponse.Builder();
  }

  public static TypeAdapter<RtcResponse> typeAdapter(final Gson gson) {
    return new AutoValue_RtcResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<RtcResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_RtcResponse.MoshiJsonAdapter(moshi);
  }

  public static RtcResponse createFromParcel(Parcel parcel) {
    return AutoValue_RtcResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Setter names match the accessor names one to one. The order of the setters here does not
   * matter to AutoValue.
   */
  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract RtcResponse build();
    public abstract Builder year(Integer value);
    public abstract Builder month(Integer value);
    public abstract Builder day(Integer value);
    public abstract Builder hour(Integer value);
    public abstract Builder minute(Integer value);
    public abstract Builder second(Integer value);
  }
}
