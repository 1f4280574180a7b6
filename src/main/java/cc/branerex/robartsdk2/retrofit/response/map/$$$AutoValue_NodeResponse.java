/*
 * Holds a single nullable area id read from the JSON key "area_id" through Gson or Moshi. equals,
 * hashCode and toString are built from that one value, and a Builder creates or copies instances.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_NodeResponse extends NodeResponse {

    private final Integer areaId;

    $$$AutoValue_NodeResponse(
            @Nullable Integer areaId) {
        this.areaId = areaId;
    }

    @SerializedName("area_id")
    @Json(name = "area_id")
    @Nullable
    @Override
    Integer areaId() {
        return areaId;
    }

    @Override
    public String toString() {
        return "NodeResponse{"
                + "areaId=" + areaId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NodeResponse) {
            NodeResponse that = (NodeResponse) o;
            // Any NodeResponse with the same area id is equal, including two with null ids.
            return ((this.areaId == null) ? (that.areaId() == null) : this.areaId.equals(that.areaId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With areaId = 3 the result is 1000003 ^ 3 = 1000000; a null id gives 1000003.
        h$ ^= (areaId == null) ? 0 : this.areaId.hashCode();
        return h$;
    }

    @Override
    public NodeResponse.Builder newBuilder() {
        return new $$$AutoValue_NodeResponse.Builder(this);
    }

    static final class Builder extends NodeResponse.Builder {
        private Integer areaId;
        Builder() {
        }
        private Builder(NodeResponse source) {
            // Copies through the accessor, so newBuilder followed by build without setters returns
            // an equal instance.
            this.areaId = source.areaId();
        }
        @Override
        public NodeResponse.Builder areaId(@Nullable Integer areaId) {
            this.areaId = areaId;
            return this;
        }
        @Override
        public NodeResponse build() {
            return new AutoValue_NodeResponse(
                    this.areaId);
        }
    }
}
