/*
 * Pairs a nullable map id from the JSON key "map_id" with a nullable list of PolygonResponse
 * entries from "polygons", binding both for Gson and Moshi. equals and hashCode combine the id
 * with the list's own element-wise equality and hash, and toString prints both. The Builder
 * supports copying through newBuilder and building a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_NNPolyMapResponse extends NNPolyMapResponse {

    private final Integer mapId;

    /**
     * The list reference is kept as given; nothing here copies it or checks its elements.
     */
    private final List<PolygonResponse> polygons;

    $$$AutoValue_NNPolyMapResponse(
            @Nullable Integer mapId,
            @Nullable List<PolygonResponse> polygons) {
        this.mapId = mapId;
        this.polygons = polygons;
    }

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    @Override
    Integer mapId() {
        return mapId;
    }

    @SerializedName("polygons")
    @Json(name = "polygons")
    @Nullable
    @Override
    List<PolygonResponse> polygons() {
        return polygons;
    }

    @Override
    public String toString() {
        return "NNPolyMapResponse{"
                + "mapId=" + mapId + ", "
                + "polygons=" + polygons
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NNPolyMapResponse) {
            NNPolyMapResponse that = (NNPolyMapResponse) o;
            // Requires equal ids and equal polygon lists, compared in order by List.equals. A null
            // list matches only null, and an empty list counts as a different value.
            return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
                    && ((this.polygons == null) ? (that.polygons() == null) : this.polygons.equals(that.polygons()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
        h$ *= 1000003;
        // The list's hash depends on every element, so its cost grows with the number of polygons.
        h$ ^= (polygons == null) ? 0 : this.polygons.hashCode();
        return h$;
    }

    @Override
    public NNPolyMapResponse.Builder newBuilder() {
        return new $$$AutoValue_NNPolyMapResponse.Builder(this);
    }

    static final class Builder extends NNPolyMapResponse.Builder {
        private Integer mapId;
        private List<PolygonResponse> polygons;
        Builder() {
        }
        private Builder(NNPolyMapResponse source) {
            this.mapId = source.mapId();
            this.polygons = source.polygons();
        }
        @Override
        public NNPolyMapResponse.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }
        @Override
        public NNPolyMapResponse.Builder polygons(@Nullable List<PolygonResponse> polygons) {
            this.polygons = polygons;
            return this;
        }
        @Override
        public NNPolyMapResponse build() {
            // The id comes first, then the polygons, matching the constructor's parameter order.
            return new AutoValue_NNPolyMapResponse(
                    this.mapId,
                    this.polygons);
        }
    }
}
