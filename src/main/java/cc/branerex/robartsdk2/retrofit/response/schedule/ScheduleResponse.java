/*
 * Wraps the schedule list returned in the JSON "schedule" array. JSON adapter and builder
 * factories delegate to generated classes, createFromParcel delegates to the Parcelable CREATOR,
 * and getSchedule exposes the list.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class ScheduleResponse extends RobResponse {

    /**
     * Moshi adapter factory; each element of the array is parsed as a ScheduleTaskResponse.
     */
    public static JsonAdapter<ScheduleResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScheduleResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<ScheduleResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_ScheduleResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$$AutoValue_ScheduleResponse.Builder();
    }

    /**
     * Expects a parcel written by this type's writeToParcel, which holds only the list.
     */
    public static ScheduleResponse createFromParcel(Parcel parcel) {
        return AutoValue_ScheduleResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * The accessor name differs from the JSON key, and both the builder setter and the Parcel code
     * use this accessor name.
     */
    @SerializedName("schedule")
    @Json(name = "schedule")
    @Nullable
    abstract List<ScheduleTaskResponse> scheduleTaskResponseList();

    /**
     * Returns null, not an empty list, when the response has no "schedule" key.
     */
    public List<ScheduleTaskResponse> getSchedule() {
        return scheduleTaskResponseList();
    }

    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        /**
         * AutoValue pairs setters with properties by name, so this must keep the accessor's name.
         */
        public abstract Builder scheduleTaskResponseList(List<ScheduleTaskResponse> scheduleList);

        public abstract ScheduleResponse build();
    }
}
