/*
 * Immutable record of one event in a task's event history, holding a time, a state text and a
 * state id. Gson and Moshi read it from the JSON keys "time", "state" and "state_id", and the
 * Builder or a Parcel can also create it. Package-private abstract accessors hold the values, and
 * public getters expose them.
 */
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

@AutoValue
abstract public class EventHistoryEntryResponse extends RobResponse {

    /**
     * Each property is nullable, so a key missing from the JSON leaves its value null instead of
     * failing the parse.
     */
    @SerializedName("time") @Json(name = "time") @Nullable abstract DateTimeResponse time();

    @SerializedName("state") @Json(name = "state") @Nullable abstract String state();

    @SerializedName("state_id") @Json(name = "state_id") @Nullable abstract Integer stateId();

    public DateTimeResponse getTime() {
        return time();
    }

    public Integer getStateId() {
        return stateId();
    }

    public String getState() {
        return state();
    }

    /**
     * Overridden to narrow the return type to this class's Builder, so callers get this type's
     * setters without a cast.
     */
    @Override
    public abstract Builder newBuilder();

    public static JsonAdapter<EventHistoryEntryResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_EventHistoryEntryResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<EventHistoryEntryResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_EventHistoryEntryResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$$AutoValue_EventHistoryEntryResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder state(String state);

        public abstract Builder stateId(Integer stateId);

        public abstract Builder time(DateTimeResponse time);

        public abstract EventHistoryEntryResponse build();
    }

    /**
     * Delegates to the Parcelable CREATOR, which reads the fields in the order its writeToParcel
     * stored them.
     */
    public static EventHistoryEntryResponse createFromParcel(Parcel parcel) {
        return AutoValue_EventHistoryEntryResponse.CREATOR.createFromParcel(parcel);
    }

}
