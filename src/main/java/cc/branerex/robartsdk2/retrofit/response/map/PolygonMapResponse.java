/*
 * Pairs an optional map id with the polygons on that map, each a PolygonResponse of line segments,
 * and is nested as the "seen_polygon" payload of SeenPolygonResponse. Its fields match
 * NNPolyMapResponse, but it is a distinct type with its own generated adapters, builder and Parcel
 * CREATOR, so code written for one cannot take the other.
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
public abstract class PolygonMapResponse extends RobResponse {

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    /**
     * Polygons keep the order of the JSON array, because both Moshi and Gson read arrays into
     * lists element by element.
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
        return new AutoValue_PolygonMapResponse.Builder();
    }

    public static PolygonMapResponse createFromParcel(Parcel in) {
        return AutoValue_PolygonMapResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<PolygonMapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_PolygonMapResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<PolygonMapResponse> typeAdapter(Gson gson) {
        return new AutoValue_PolygonMapResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder mapId(Integer id);

        public abstract Builder polygons(List<PolygonResponse> polygons);

        public abstract PolygonMapResponse build();
    }

}
