package cc.branerex.robartsdk2.retrofit.response.taskhistory;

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

/**
 * Class used to map a single area entry of a task history.
 */
@AutoValue
public abstract class AreaHistoryEntryResponse extends RobResponse {

  /**
   * The ID of the area.
   *
   * @return the id of the area
   */
  @SerializedName("area_id")
  @Json(name = "area_id")
  @Nullable
  abstract Integer areaId();

  /**
   * The start time of the area entry.
   *
   * @return the start time for the area
   */
  @SerializedName("start_time")
  @Json(name = "start_time")
  @Nullable
  abstract DateTimeResponse startTime();

  /**
   * The end time of the area entry.
   *
   * @return the end time for the area
   */
  @SerializedName("end_time")
  @Json(name = "end_time")
  @Nullable
  abstract DateTimeResponse endTime();

  /**
   * The state id of the area entry.
   *
   * @return the state_id of the area
   */
  @SerializedName("state_id")
  @Json(name = "state_id")
  @Nullable
  abstract Integer stateId();

  /**
   * The state of the area entry in a textual format.
   *
   * @return the state of the area
   */
  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  abstract String state();


  /**
   * Convenience getter for returning the area id.
   *
   * @return the area id
   */
  public Integer getAreaId() {
    // The abstract accessors are package-private, so these getters are the public way to read each
    // field. Any of them may return null.
    return areaId();
  }

  /**
   * Convenience getter for returning the start time.
   *
   * @return the start time
   */
  public DateTimeResponse getStartTime() {
    return startTime();
  }

  /**
   * Convenience getter for returning the end time.
   *
   * @return the end time
   */
  public DateTimeResponse getEndTime() {
    return endTime();
  }

  /**
   * Convenience getter for returning the state id.
   *
   * @return the state id
   */
  public Integer getStateId() {
    return stateId();
  }

  /**
   * Convenience getter for returning the state.
   *
   * @return the state
   */
  public String getState() {
    return state();
  }

  /**
   * Declared abstract here to narrow the return type to this class's Builder.
   */
  @Override
  public abstract Builder newBuilder();

  /**
   * Create a new builder.
   *
   * @return a new builder
   */
  public static Builder builder() {
    // Every property is @Nullable, so none is required and build() succeeds even when nothing has
    // been set.
    return new $$$AutoValue_AreaHistoryEntryResponse.Builder();
  }

  /**
   * Builder for {@link AreaHistoryEntryResponse}.
   */
  @AutoValue.Builder
  public abstract static class Builder extends BaseResponseBuilder {

    /**
     * Builds a new {@link AreaHistoryEntryResponse}.
     *
     * @return a new {@link AreaHistoryEntryResponse}
     */
    public abstract AreaHistoryEntryResponse build();

    /**
     * Set the ID of the area.
     *
     * @param areaId ID of the area.
     * @return this builder
     */
    public abstract Builder areaId(Integer areaId);

    /**
     * Set the start time of the area history.
     *
     * @param startTime the start time
     * @return this builder
     */
    public abstract Builder startTime(DateTimeResponse startTime);

    /**
     * Set the end time of the area history.
     *
     * @param endTime the end time
     * @return this builder
     */
    public abstract Builder endTime(DateTimeResponse endTime);

    /**
     * Set the state id of the area.
     *
     * @param stateId the state id
     * @return this builder
     */
    public abstract Builder stateId(Integer stateId);

    /**
     * Set the state of the area.
     *
     * @param state the state
     * @return this builder
     */
    public abstract Builder state(String state);
  }

  /**
   * Reads an {@link AreaHistoryEntryResponse} from a parcel.
   *
   * @param parcel the stream to be used for reading
   * @return the instance read from the parcel
   */
  public static AreaHistoryEntryResponse createFromParcel(Parcel parcel) {
    // Delegates to the CREATOR, so the parcel must have been written by writeToParcel of this
    // class in the same field order.
    return AutoValue_AreaHistoryEntryResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Gson adapter for creating new {@link AreaHistoryEntryResponse} instances.
   *
   * @param gson {@link Gson} object to be used for creating the adapter
   * @return a new type adapter
   */
  public static TypeAdapter<AreaHistoryEntryResponse> typeAdapter(Gson gson) {
    // Gson uses the names from @SerializedName and Moshi those from @Json. Both annotations carry
    // the same names, so JSON from either library has the same keys.
    return new $$AutoValue_AreaHistoryEntryResponse.GsonTypeAdapter(gson);
  }

  /**
   * Moshi adapter for creating new {@link AreaHistoryEntryResponse} instances.
   *
   * @param moshi {@link Moshi} object to be used for creating the adapter
   * @return a new type adapter
   */
  public static JsonAdapter<AreaHistoryEntryResponse> jsonAdapter(Moshi moshi) {
    // The Moshi adapter skips unknown keys and omits null fields on output.
    return new $AutoValue_AreaHistoryEntryResponse.MoshiJsonAdapter(moshi);
  }
}
