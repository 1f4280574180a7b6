/*
 * Wraps a single nullable main map id, read from the JSON key "main_map_id" through Gson or Moshi.
 * It provides value equality, hashing, a readable toString and a Builder for copying with changes.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_MapIdResponse extends MapIdResponse {

    private final Integer mainMapId;

    $$$AutoValue_MapIdResponse(
            @Nullable Integer mainMapId) {
        this.mainMapId = mainMapId;
    }

    @SerializedName("main_map_id")
    @Json(name = "main_map_id")
    @Nullable
    @Override
    Integer mainMapId() {
        return mainMapId;
    }

    @Override
    public String toString() {
        return "MapIdResponse{"
                + "mainMapId=" + mainMapId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapIdResponse) {
            MapIdResponse that = (MapIdResponse) o;
            // Two instances are equal when both ids are null or the Integers are equal; the other
            // object may be any MapIdResponse.
            return ((this.mainMapId == null) ? (that.mainMapId() == null) : this.mainMapId.equals(that.mainMapId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // With mainMapId = 5 the result is 1 * 1000003 ^ 5 = 1000006; a null id leaves it at
        // 1000003.
        h$ *= 1000003;
        h$ ^= (mainMapId == null) ? 0 : this.mainMapId.hashCode();
        return h$;
    }

    @Override
    public MapIdResponse.Builder newBuilder() {
        return new $$$AutoValue_MapIdResponse.Builder(this);
    }

    static final class Builder extends MapIdResponse.Builder {
        private Integer mainMapId;
        Builder() {
        }
        private Builder(MapIdResponse source) {
            this.mainMapId = source.mainMapId();
        }
        @Override
        public MapIdResponse.Builder mainMapId(@Nullable Integer mainMapId) {
            this.mainMapId = mainMapId;
            return this;
        }
        @Override
        public MapIdResponse build() {
            // A builder that never had mainMapId set builds an instance with a null id, since
            // nothing requires the value.
            return new AutoValue_MapIdResponse(
                    this.mainMapId);
        }
    }
}
