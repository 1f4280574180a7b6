/*
 * Holds one nullable area id as an immutable value. areaId() exposes it under the JSON key
 * "area_id" for both Gson and Moshi, and equals and hashCode are based on that value. newBuilder
 * copies an existing instance into a Builder, so a caller can change the id and build a new
 * AutoValue_AreaIdResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_AreaIdResponse extends AreaIdResponse {

    private final Integer areaId;

    $$$AutoValue_AreaIdResponse(@Nullable Integer areaId) {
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
        return "AreaIdResponse{"
                + "areaId=" + areaId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AreaIdResponse) {
            AreaIdResponse that = (AreaIdResponse) o;
            // The comparison is null-safe and reads the other side through areaId() rather than
            // its field, so an instance of any AreaIdResponse subclass with the same id compares
            // equal.
            return (this.areaId == null ? that.areaId() == null : this.areaId.equals(that.areaId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // With a single field the result is 1000003 XOR the id's hash. A null id gives 1000003,
        // and an id of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= (areaId == null) ? 0 : areaId.hashCode();
        return h;
    }

    @Override
    public AreaIdResponse.Builder newBuilder() {
        return new $$$AutoValue_AreaIdResponse.Builder(this);
    }

    static final class Builder extends AreaIdResponse.Builder {
        private Integer areaId;
        Builder() {
        }
        private Builder(AreaIdResponse source) {
            this.areaId = source.areaId();
        }
        @Override
        public AreaIdResponse.Builder areaId(@Nullable Integer areaId) {
            this.areaId = areaId;
            return this;
        }
        @Override
        public AreaIdResponse build() {
            return new AutoValue_AreaIdResponse(
                    this.areaId);
        }
    }

}
