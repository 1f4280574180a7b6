/*
 * Pairs a nullable map id (JSON key "map_id") with a nullable list of AreaResponse items (key
 * "areas"). equals and hashCode cover both fields. newBuilder copies an instance into a Builder,
 * whose build() creates an AutoValue_AreasResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_AreasResponse extends AreasResponse {

    private final Integer mapid;
    /**
     * The list reference is stored as given. Equality of two instances therefore depends on each
     * AreaResponse's equals, compared element by element in order.
     */
    private final List<AreaResponse> areaResponseList;

    $$$AutoValue_AreasResponse(
            @Nullable Integer mapid,
            @Nullable List<AreaResponse> areaResponseList) {
        this.mapid = mapid;
        this.areaResponseList = areaResponseList;
    }

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    @Override
    Integer mapid() {
        return mapid;
    }

    @SerializedName("areas")
    @Json(name = "areas")
    @Nullable
    @Override
    List<AreaResponse> areaResponseList() {
        return areaResponseList;
    }

    @Override
    public String toString() {
        return "AreasResponse{"
                + "mapid=" + mapid + ", "
                + "areaResponseList=" + areaResponseList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AreasResponse) {
            AreasResponse that = (AreasResponse) o;
            return (this.mapid == null ? that.mapid() == null : this.mapid.equals(that.mapid()))
                    && (this.areaResponseList == null ? that.areaResponseList() == null : this.areaResponseList.equals(that.areaResponseList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Worked example: when both fields are null, h becomes 1000003 and then 1000003 × 1000003
        // = 1000006000009, which wraps to the int -721379959.
        h ^= (mapid == null) ? 0 : mapid.hashCode();
        h *= 1000003;
        h ^= (areaResponseList == null) ? 0 : areaResponseList.hashCode();
        return h;
    }

    @Override
    public AreasResponse.Builder newBuilder() {
        return new $$$AutoValue_AreasResponse.Builder(this);
    }

    static final class Builder extends AreasResponse.Builder {
        private Integer mapid;
        private List<AreaResponse> areaResponseList;
        Builder() {
        }
        /**
         * Copies both values from any AreasResponse through its accessors. The list itself is
         * shared with the source, not duplicated.
         */
        private Builder(AreasResponse source) {
            this.mapid = source.mapid();
            this.areaResponseList = source.areaResponseList();
        }
        @Override
        public AreasResponse.Builder mapid(@Nullable Integer mapid) {
            this.mapid = mapid;
            return this;
        }
        @Override
        public AreasResponse.Builder areaResponseList(@Nullable List<AreaResponse> areaResponseList) {
            this.areaResponseList = areaResponseList;
            return this;
        }
        @Override
        public AreasResponse build() {
            return new AutoValue_AreasResponse(
                    this.mapid,
                    this.areaResponseList);
        }
    }

}
