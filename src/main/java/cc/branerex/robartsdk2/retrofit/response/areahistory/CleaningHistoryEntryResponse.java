/*
 * Declares a cleaning history entry as a value type with seven nullable fields exposed through
 * package-private accessors, each tied to its JSON key for both Gson and Moshi. Public getters
 * forward to those accessors. Static factories hand out a builder, a Gson TypeAdapter, a Moshi
 * JsonAdapter and a Parcel reader, each supplied by one of the subclass layers, so callers can get
 * them without naming those layers.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CleaningHistoryEntryResponse extends RobResponse {

  @SerializedName("start_time")
  @Json(name = "start_time")
  @Nullable
  abstract DateTimeResponse startTime();

  @SerializedName("end_time")
  @Json(name = "end_time")
  @Nullable
  abstract DateTimeResponse endTime();

  @SerializedName("state_id")
  @Json(name = "state_id")
  @Nullable
  abstract Integer stateId();

  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  abstract String state();

  @SerializedName("area")
  @Json(name = "area")
  @Nullable
  abstract Integer area();

  @SerializedName("source_id")
  @Json(name = "source_id")
  @Nullable
  abstract Integer sourceId();

  @SerializedName("source")
  @Json(name = "source")
  @Nullable
  abstract String source();

  /**
   * These getters forward to the package-private accessors, so code outside this package reads
   * fields through them and may get null for any of them.
   */
  public DateTimeResponse getStartTime() {
    return startTime();
  }

  public DateTimeResponse getEndTime() {
    return endTime();
  }

  public Integer getStateId() {
    return stateId();
  }

  public String getState() {
    return state();
  }

  public Integer getArea() {
    return area();
  }

  public Integer getSourceId() {
    return sourceId();
  }

  public String getSource() {
    return source();
  }

  /**
   * Redeclared abstract to narrow the return type to this class's Builder.
   */
  @Override
  public abstract Builder newBuilder();

  public static Builder builder() {
    return new $$$AutoValue_CleaningHistoryEntryResponse.Builder();
  }

  public static TypeAdapter<CleaningHistoryEntryResponse> typeAdapter(Gson gson) {
    return new $$AutoValue_CleaningHistoryEntryResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<CleaningHistoryEntryResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_CleaningHistoryEntryResponse.MoshiJsonAdapter(moshi);
  }

  /**
   * Delegates to the Parcelable CREATOR, so the Parcel must be positioned at data written by that
   * class's writeToParcel.
   */
  public static CleaningHistoryEntryResponse createFromParcel(Parcel in) {
    return AutoValue_CleaningHistoryEntryResponse.CREATOR.createFromParcel(in);
  }

  @AutoValue.Builder
  public static abstract class Builder extends RobResponse.BaseResponseBuilder {

    public abstract Builder startTime(DateTimeResponse startTime);

    public abstract Builder endTime(DateTimeResponse endTime);

    public abstract Builder stateId(Integer stateId);

    public abstract Builder state(String state);

    public abstract Builder area(Integer area);

    public abstract Builder sourceId(Integer sourceId);

    public abstract Builder source(String source);

    public abstract CleaningHistoryEntryResponse build();
  }
}
