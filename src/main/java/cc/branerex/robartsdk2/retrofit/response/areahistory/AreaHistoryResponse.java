/*
 * Holds the area history of one map: a list of per-area items and a map id, either of which may be
 * null. It exposes Parcel, Gson and Moshi entry points, each delegating to the matching $-prefixed
 * class. Values are read through package-private abstract accessors that public getters wrap, and
 * instances come from the nested Builder.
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
public abstract class AreaHistoryResponse extends RobResponse {

    /**
     * Delegates to the CREATOR on AutoValue_AreaHistoryResponse, which must match the layout that
     * class writes.
     */
    public static AreaHistoryResponse createFromParcel(Parcel in) {
        return AutoValue_AreaHistoryResponse.CREATOR.createFromParcel(in);
    }

    /**
     * Each call creates a fresh Gson adapter, so defaults set on one adapter do not affect
     * another.
     */
    public static TypeAdapter<AreaHistoryResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_AreaHistoryResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<AreaHistoryResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_AreaHistoryResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * The Gson and Moshi annotations name the same key and must be kept in step.
     */
    @Nullable
    @SerializedName("area_history")
    @Json(name = "area_history")
    abstract List<AreaHistoryItemResponse> areaHistoryItemResponses();

    @Nullable
    @SerializedName("map_id")
    @Json(name = "map_id")
    abstract Integer mapId();

    /**
     * The accessors are package-private, so these public methods are the way code outside the
     * package reads the list and id.
     */
    public List<AreaHistoryItemResponse> getAreaHistoryItemResponses() {
        return areaHistoryItemResponses();
    }

    public Integer getMapId() {
        return mapId();
    }

    public static Builder builder() {
        return new $$$AutoValue_AreaHistoryResponse.Builder();
    }

    /**
     * Returns this class's Builder, so a copy can change areaHistoryItemResponses or mapId before
     * build.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        public abstract Builder areaHistoryItemResponses(List<AreaHistoryItemResponse> areaHistoryItemResponses);

        public abstract Builder mapId(Integer mapId);

        public abstract AreaHistoryResponse build();
    }
}
