/*
 * Gathers a tile-based map payload: a TileRobotMapResponse under "map", a list of PointResponse
 * outline points and a timestamp. The generated adapters parse the nested map and each outline
 * point with those types' own adapters. builder(), newBuilder() and createFromParcel build, copy
 * or restore instances. All three fields are optional, so a reply may carry any subset of them.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;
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
public abstract class TileMapResponse extends RobResponse {

    @SerializedName("map")
    @Json(name = "map")
    @Nullable
    abstract TileRobotMapResponse map();

    @SerializedName("outline")
    @Json(name = "outline")
    @Nullable
    abstract List<PointResponse> outline();

    /**
     * Read as a Long so values beyond the int range fit; it is boxed and is null when the key is
     * missing.
     */
    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    abstract Long timestamp();

    public TileRobotMapResponse getMap() {
        return map();
    }

    public List<PointResponse> getOutline() {
        return outline();
    }

    public Long getTimestamp() {
        return timestamp();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_TileMapResponse.Builder();
    }

    public static TileMapResponse createFromParcel(Parcel in) {
        return AutoValue_TileMapResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<TileMapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_TileMapResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<TileMapResponse> typeAdapter(Gson gson) {
        return new AutoValue_TileMapResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        /**
         * The parameter name differs from the property, but AutoValue matches setters by method
         * name, so map() still sets the map property.
         */
        public abstract Builder map(TileRobotMapResponse robotMap);

        public abstract Builder outline(List<PointResponse> outline);

        public abstract Builder timestamp(Long timestamp);

        public abstract TileMapResponse build();

    }
}
