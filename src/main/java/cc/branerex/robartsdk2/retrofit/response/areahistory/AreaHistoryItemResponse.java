/*
 * Holds one area's history: an area id and a list of cleaning entries, both of which may be null.
 * It provides Parcel, Gson and Moshi entry points that hand off to the $-prefixed classes. Reads
 * go through package-private abstract accessors wrapped by public getters. Instances are built or
 * copied through the nested Builder.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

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

@AutoValue
public abstract class AreaHistoryItemResponse extends RobResponse {

    /**
     * Delegates to the CREATOR on AutoValue_AreaHistoryItemResponse, so the Parcel must have been
     * written by that class.
     */
    public static AreaHistoryItemResponse createFromParcel(Parcel in) {
        return AutoValue_AreaHistoryItemResponse.CREATOR.createFromParcel(in);
    }

    /**
     * Returns a new Gson adapter on each call. It reads and writes the keys "area_id" and
     * "cleaning_history".
     */
    public static TypeAdapter<AreaHistoryItemResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_AreaHistoryItemResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns a new Moshi adapter on each call. That adapter drops null values when writing.
     */
    public static JsonAdapter<AreaHistoryItemResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_AreaHistoryItemResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * The JSON key is declared twice, once for Gson and once for Moshi, so a rename must update
     * both annotations.
     */
    @Nullable
    @SerializedName("area_id")
    @Json(name = "area_id")
    abstract Integer areaId();

    @Nullable
    @SerializedName("cleaning_history")
    @Json(name = "cleaning_history")
    abstract List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses();

    /**
     * The accessors have no access modifier and are package-private, so these public getters are
     * how code outside the package reads the values.
     */
    public Integer getAreaId() {
        return areaId();
    }

    public List<CleaningHistoryEntryResponse> getCleaningHistoryEntryResponses() {
        return cleaningHistoryEntryResponses();
    }

    public static Builder builder() {
        return new $$$AutoValue_AreaHistoryItemResponse.Builder();
    }

    /**
     * Declared with this class's Builder as its return type, so a copy can be changed through
     * areaId and cleaningHistoryEntryResponses.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        public abstract Builder areaId(Integer areaId);

        public abstract Builder cleaningHistoryEntryResponses(List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses);

        public abstract AreaHistoryItemResponse build();
    }
}
