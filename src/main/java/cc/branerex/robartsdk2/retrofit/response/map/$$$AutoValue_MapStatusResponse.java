/*
 * Carries two nullable map ids, one under the JSON key "operation_map_id" and one under
 * "active_map_id", read by Gson or Moshi through the annotated accessors. Both ids take part in
 * equals, hashCode and toString. The Builder either copies an instance through newBuilder or
 * starts empty, and build creates a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_MapStatusResponse extends MapStatusResponse {

    /**
     * Stored and compared independently of activeMapId; nothing here requires the two ids to
     * agree.
     */
    private final Integer operationMapId;

    private final Integer activeMapId;

    $$$AutoValue_MapStatusResponse(
            @Nullable Integer operationMapId,
            @Nullable Integer activeMapId) {
        this.operationMapId = operationMapId;
        this.activeMapId = activeMapId;
    }

    @SerializedName("operation_map_id")
    @Json(name = "operation_map_id")
    @Nullable
    @Override
    Integer operationMapId() {
        return operationMapId;
    }

    @SerializedName("active_map_id")
    @Json(name = "active_map_id")
    @Nullable
    @Override
    Integer activeMapId() {
        return activeMapId;
    }

    @Override
    public String toString() {
        return "MapStatusResponse{"
                + "operationMapId=" + operationMapId + ", "
                + "activeMapId=" + activeMapId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapStatusResponse) {
            MapStatusResponse that = (MapStatusResponse) o;
            // Equal only when both ids match, with null matching only null.
            return ((this.operationMapId == null) ? (that.operationMapId() == null) : this.operationMapId.equals(that.operationMapId()))
                    && ((this.activeMapId == null) ? (that.activeMapId() == null) : this.activeMapId.equals(that.activeMapId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // For operationMapId = 1 and activeMapId = 2, the first step gives 1000003 ^ 1 = 1000002.
        // That value is multiplied by 1000003, wrapping in int, before XOR with 2, so swapping the
        // two ids changes the result.
        h$ *= 1000003;
        h$ ^= (operationMapId == null) ? 0 : this.operationMapId.hashCode();
        h$ *= 1000003;
        h$ ^= (activeMapId == null) ? 0 : this.activeMapId.hashCode();
        return h$;
    }

    @Override
    public MapStatusResponse.Builder newBuilder() {
        return new $$$AutoValue_MapStatusResponse.Builder(this);
    }

    static final class Builder extends MapStatusResponse.Builder {
        private Integer operationMapId;
        private Integer activeMapId;
        Builder() {
        }
        private Builder(MapStatusResponse source) {
            this.operationMapId = source.operationMapId();
            this.activeMapId = source.activeMapId();
        }
        @Override
        public MapStatusResponse.Builder operationMapId(@Nullable Integer operationMapId) {
            this.operationMapId = operationMapId;
            return this;
        }
        @Override
        public MapStatusResponse.Builder activeMapId(@Nullable Integer activeMapId) {
            this.activeMapId = activeMapId;
            return this;
        }
        @Override
        public MapStatusResponse build() {
            // Both arguments are Integer, so swapping them compiles but exchanges the operation
            // and active ids.
            return new AutoValue_MapStatusResponse(
                    this.operationMapId,
                    this.activeMapId);
        }
    }
}
