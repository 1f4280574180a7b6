/*
 * Pairs an optional map id with a list of polygons, each a PolygonResponse made of line segments,
 * and serves as the "map" payload inside NNPolygonsResponse. Its fields match PolygonMapResponse
 * one for one. The two are still separate types with their own generated adapters, so a JSON reply
 * parses into whichever class the caller's adapter names.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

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
public abstract class NNPolyMapResponse extends RobResponse {

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    /**
     * A null list means the key was absent, while an empty JSON array yields an empty list, so the
     * two cases stay distinguishable.
     */
    @SerializedName("polygons")
    @Json(name = "polygons")
    @Nullable
    abstract List<PolygonResponse> polygons();

    public Integer getMapId() {
        return mapId();
    }

    public List<PolygonResponse> getPolygons() {
        return polygons();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_NNPolyMapResponse.Builder();
    }

    public static NNPolyMapResponse createFromParcel(Parcel in) {
        return AutoValue_NNPolyMapResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<NNPolyMapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_NNPolyMapResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<NNPolyMapResponse> typeAdapter(Gson gson) {
        return new AutoValue_NNPolyMapResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder mapId(Integer id);

        public abstract Builder polygons(List<PolygonResponse> polygons);

        public abstract NNPolyMapResponse build();
    }

}
