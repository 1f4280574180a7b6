/*
 * Describes one map as four nullable values: an Integer id, a String of meta data, a Boolean
 * permanent flag and a nested AreaStatisticResponse. They are bound to the JSON keys "map_id",
 * "map_meta_data", "permanent_flag" and "statistics" for both Gson and Moshi. equals, hashCode and
 * toString work field by field. newBuilder hands the current values to a Builder whose build
 * creates a fresh instance and leaves the original unchanged.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_MapResponse extends MapResponse {

    private final Integer mapId;

    private final String mapMetaData;

    /**
     * Three states: null when no value was set, otherwise true or false.
     */
    private final Boolean permanentFlag;

    /**
     * Kept by reference, so equality and hashing of this instance depend on
     * AreaStatisticResponse's own equals and hashCode.
     */
    private final AreaStatisticResponse statistics;

    $$$AutoValue_MapResponse(
            @Nullable Integer mapId,
            @Nullable String mapMetaData,
            @Nullable Boolean permanentFlag,
            @Nullable AreaStatisticResponse statistics) {
        this.mapId = mapId;
        this.mapMetaData = mapMetaData;
        this.permanentFlag = permanentFlag;
        this.statistics = statistics;
    }

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    @Override
    Integer mapId() {
        return mapId;
    }

    @SerializedName("map_meta_data")
    @Json(name = "map_meta_data")
    @Nullable
    @Override
    String mapMetaData() {
        return mapMetaData;
    }

    @SerializedName("permanent_flag")
    @Json(name = "permanent_flag")
    @Nullable
    @Override
    Boolean permanentFlag() {
        return permanentFlag;
    }

    @SerializedName("statistics")
    @Json(name = "statistics")
    @Nullable
    @Override
    AreaStatisticResponse statistics() {
        return statistics;
    }

    @Override
    public String toString() {
        // Prints Java field names, not JSON keys, and embeds the statistics object's own toString.
        return "MapResponse{"
                + "mapId=" + mapId + ", "
                + "mapMetaData=" + mapMetaData + ", "
                + "permanentFlag=" + permanentFlag + ", "
                + "statistics=" + statistics
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapResponse) {
            MapResponse that = (MapResponse) o;
            // All four values must match, each compared null-safely; mapMetaData uses
            // String.equals, so case and whitespace count.
            return ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
                    && ((this.mapMetaData == null) ? (that.mapMetaData() == null) : this.mapMetaData.equals(that.mapMetaData()))
                    && ((this.permanentFlag == null) ? (that.permanentFlag() == null) : this.permanentFlag.equals(that.permanentFlag()))
                    && ((this.statistics == null) ? (that.statistics() == null) : this.statistics.equals(that.statistics()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Uses the same multiply-by-1000003-then-XOR chain over the four fields in declaration
        // order. Changing the order changes the hash values, but equal instances still hash alike
        // as long as equals covers the same fields.
        h$ *= 1000003;
        h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
        h$ *= 1000003;
        h$ ^= (mapMetaData == null) ? 0 : this.mapMetaData.hashCode();
        h$ *= 1000003;
        h$ ^= (permanentFlag == null) ? 0 : this.permanentFlag.hashCode();
        h$ *= 1000003;
        h$ ^= (statistics == null) ? 0 : this.statistics.hashCode();
        return h$;
    }

    @Override
    public MapResponse.Builder newBuilder() {
        return new $$$AutoValue_MapResponse.Builder(this);
    }

    static final class Builder extends MapResponse.Builder {
        private Integer mapId;
        private String mapMetaData;
        private Boolean permanentFlag;
        private AreaStatisticResponse statistics;
        Builder() {
        }
        /**
         * Reads the values through the source's accessors, so it works for any MapResponse.
         */
        private Builder(MapResponse source) {
            this.mapId = source.mapId();
            this.mapMetaData = source.mapMetaData();
            this.permanentFlag = source.permanentFlag();
            this.statistics = source.statistics();
        }
        @Override
        public MapResponse.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }
        @Override
        public MapResponse.Builder mapMetaData(@Nullable String mapMetaData) {
            this.mapMetaData = mapMetaData;
            return this;
        }
        @Override
        public MapResponse.Builder permanentFlag(@Nullable Boolean permanentFlag) {
            this.permanentFlag = permanentFlag;
            return this;
        }
        @Override
        public MapResponse.Builder statistics(@Nullable AreaStatisticResponse statistics) {
            this.statistics = statistics;
            return this;
        }
        @Override
        public MapResponse build() {
            // Argument order must match the constructor: id, meta data, flag, statistics.
            return new AutoValue_MapResponse(
                    this.mapId,
                    this.mapMetaData,
                    this.permanentFlag,
                    this.statistics);
        }
    }
}
