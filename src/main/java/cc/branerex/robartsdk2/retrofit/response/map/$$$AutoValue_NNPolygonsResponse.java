/*
 * Wraps one nested NNPolyMapResponse that Gson or Moshi reads from the JSON key "map". Equality,
 * hashing and toString all rely on that nested object. The Builder copies or replaces it, and
 * build creates a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_NNPolygonsResponse extends NNPolygonsResponse {

    private final NNPolyMapResponse nnPolyMap;

    $$$AutoValue_NNPolygonsResponse(
            @Nullable NNPolyMapResponse nnPolyMap) {
        this.nnPolyMap = nnPolyMap;
    }

    /**
     * The JSON key is "map", not the Java name nnPolyMap; changing the key here changes which JSON
     * field fills this value.
     */
    @SerializedName("map")
    @Json(name = "map")
    @Nullable
    @Override
    NNPolyMapResponse nnPolyMap() {
        return nnPolyMap;
    }

    @Override
    public String toString() {
        return "NNPolygonsResponse{"
                + "nnPolyMap=" + nnPolyMap
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NNPolygonsResponse) {
            NNPolygonsResponse that = (NNPolygonsResponse) o;
            // Equality reduces to NNPolyMapResponse.equals, which compares its id and polygon
            // list; two null nested maps also count as equal.
            return ((this.nnPolyMap == null) ? (that.nnPolyMap() == null) : this.nnPolyMap.equals(that.nnPolyMap()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null nested map gives 1000003; otherwise the nested object's hash is XORed in.
        h$ ^= (nnPolyMap == null) ? 0 : this.nnPolyMap.hashCode();
        return h$;
    }

    @Override
    public NNPolygonsResponse.Builder newBuilder() {
        return new $$$AutoValue_NNPolygonsResponse.Builder(this);
    }

    static final class Builder extends NNPolygonsResponse.Builder {
        private NNPolyMapResponse nnPolyMap;
        Builder() {
        }
        private Builder(NNPolygonsResponse source) {
            this.nnPolyMap = source.nnPolyMap();
        }
        @Override
        public NNPolygonsResponse.Builder nnPolyMap(@Nullable NNPolyMapResponse nnPolyMap) {
            this.nnPolyMap = nnPolyMap;
            return this;
        }
        @Override
        public NNPolygonsResponse build() {
            return new AutoValue_NNPolygonsResponse(
                    this.nnPolyMap);
        }
    }
}
