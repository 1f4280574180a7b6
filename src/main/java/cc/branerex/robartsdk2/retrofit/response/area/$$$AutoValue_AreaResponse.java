/*
 * Holds one area as an immutable value with ten nullable fields: id, outline points, type, state,
 * metadata, cleaning parameter set, floor type, room type, statistics and strategy mode. Each
 * accessor carries matching Gson and Moshi key names, so either library maps the same JSON keys
 * onto the same fields. equals, hashCode and toString cover all ten fields in declaration order.
 * newBuilder copies every field into a Builder, whose build() passes them back to
 * AutoValue_AreaResponse in the constructor's parameter order.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_AreaResponse extends AreaResponse {

    private final Integer areaId;
    /**
     * The constructor stores the list reference it is given. Later changes to that list by whoever
     * holds it show through points() and change the results of equals and hashCode.
     */
    private final List<PointResponse> points;
    private final String areaType;
    private final String areaState;
    private final String areaMetaData;
    private final Integer cleaningParameterSet;
    private final String floorType;
    private final String roomType;
    private final AreaStatisticResponse areaStatistics;
    private final String strategyMode;

    /**
     * No argument is checked, so any combination of nulls is accepted. The parameter order here
     * must match the calls in Builder.build() and in the Gson adapter's read, because several
     * neighbouring parameters share the type String and a swap would still compile.
     */
    $$$AutoValue_AreaResponse(
            @Nullable Integer areaId,
            @Nullable List<PointResponse> points,
            @Nullable String areaType,
            @Nullable String areaState,
            @Nullable String areaMetaData,
            @Nullable Integer cleaningParameterSet,
            @Nullable String floorType,
            @Nullable String roomType,
            @Nullable AreaStatisticResponse areaStatistics,
            @Nullable String strategyMode) {
        this.areaId = areaId;
        this.points = points;
        this.areaType = areaType;
        this.areaState = areaState;
        this.areaMetaData = areaMetaData;
        this.cleaningParameterSet = cleaningParameterSet;
        this.floorType = floorType;
        this.roomType = roomType;
        this.areaStatistics = areaStatistics;
        this.strategyMode = strategyMode;
    }

    /**
     * The JSON key for this area is "id", not the "area_id" key that AreaIdResponse uses.
     */
    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    @Override
    Integer areaId() {
        return areaId;
    }

    @SerializedName("points")
    @Json(name = "points")
    @Nullable
    @Override
    List<PointResponse> points() {
        return points;
    }

    @SerializedName("area_type")
    @Json(name = "area_type")
    @Nullable
    @Override
    String areaType() {
        return areaType;
    }

    @SerializedName("area_state")
    @Json(name = "area_state")
    @Nullable
    @Override
    String areaState() {
        return areaState;
    }

    @SerializedName("area_meta_data")
    @Json(name = "area_meta_data")
    @Nullable
    @Override
    String areaMetaData() {
        return areaMetaData;
    }

    @SerializedName("cleaning_parameter_set")
    @Json(name = "cleaning_parameter_set")
    @Nullable
    @Override
    Integer cleaningParameterSet() {
        return cleaningParameterSet;
    }

    @SerializedName("floor_type")
    @Json(name = "floor_type")
    @Nullable
    @Override
    String floorType() {
        return floorType;
    }

    @SerializedName("room_type")
    @Json(name = "room_type")
    @Nullable
    @Override
    String roomType() {
        return roomType;
    }

    /**
     * The statistics object is read from and written to the key "statistics", not a key named
     * after the field.
     */
    @SerializedName("statistics")
    @Json(name = "statistics")
    @Nullable
    @Override
    AreaStatisticResponse areaStatistics() {
        return areaStatistics;
    }

    @SerializedName("strategy_mode")
    @Json(name = "strategy_mode")
    @Nullable
    @Override
    String strategyMode() {
        return strategyMode;
    }

    @Override
    public String toString() {
        // Each field is printed as name=value, with a null printed as "null". The points list and
        // the statistics object are printed through their own toString.
        return "AreaResponse{"
                + "areaId=" + areaId + ", "
                + "points=" + points + ", "
                + "areaType=" + areaType + ", "
                + "areaState=" + areaState + ", "
                + "areaMetaData=" + areaMetaData + ", "
                + "cleaningParameterSet=" + cleaningParameterSet + ", "
                + "floorType=" + floorType + ", "
                + "roomType=" + roomType + ", "
                + "areaStatistics=" + areaStatistics + ", "
                + "strategyMode=" + strategyMode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AreaResponse) {
            AreaResponse that = (AreaResponse) o;
            // Each field is compared null-safely against the other object's accessor, and && stops
            // at the first mismatch. Because List.equals compares elements in order, two instances
            // holding different list implementations with equal elements still compare equal.
            return (this.areaId == null ? that.areaId() == null : this.areaId.equals(that.areaId()))
                    && (this.points == null ? that.points() == null : this.points.equals(that.points()))
                    && (this.areaType == null ? that.areaType() == null : this.areaType.equals(that.areaType()))
                    && (this.areaState == null ? that.areaState() == null : this.areaState.equals(that.areaState()))
                    && (this.areaMetaData == null ? that.areaMetaData() == null : this.areaMetaData.equals(that.areaMetaData()))
                    && (this.cleaningParameterSet == null ? that.cleaningParameterSet() == null : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
                    && (this.floorType == null ? that.floorType() == null : this.floorType.equals(that.floorType()))
                    && (this.roomType == null ? that.roomType() == null : this.roomType.equals(that.roomType()))
                    && (this.areaStatistics == null ? that.areaStatistics() == null : this.areaStatistics.equals(that.areaStatistics()))
                    && (this.strategyMode == null ? that.strategyMode() == null : this.strategyMode.equals(that.strategyMode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // affects the result. int overflow wraps as Java defines it. The hash stays consistent
        // with equals because both use the same ten fields.
        int h = 1;
        h *= 1000003;
        h ^= (areaId == null) ? 0 : areaId.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (areaType == null) ? 0 : areaType.hashCode();
        h *= 1000003;
        h ^= (areaState == null) ? 0 : areaState.hashCode();
        h *= 1000003;
        h ^= (areaMetaData == null) ? 0 : areaMetaData.hashCode();
        h *= 1000003;
        h ^= (cleaningParameterSet == null) ? 0 : cleaningParameterSet.hashCode();
        h *= 1000003;
        h ^= (floorType == null) ? 0 : floorType.hashCode();
        h *= 1000003;
        h ^= (roomType == null) ? 0 : roomType.hashCode();
        h *= 1000003;
        h ^= (areaStatistics == null) ? 0 : areaStatistics.hashCode();
        h *= 1000003;
        h ^= (strategyMode == null) ? 0 : strategyMode.hashCode();
        return h;
    }

    @Override
    public AreaResponse.Builder newBuilder() {
        return new $$$AutoValue_AreaResponse.Builder(this);
    }

    /**
     * A mutable Builder whose fields all start null. No field is required, so build() never fails
     * for a missing value. Each call to build() creates a new instance from the current values,
     * and the Builder can still be used afterwards.
     */
    static final class Builder extends AreaResponse.Builder {
        private Integer areaId;
        private List<PointResponse> points;
        private String areaType;
        private String areaState;
        private String areaMetaData;
        private Integer cleaningParameterSet;
        private String floorType;
        private String roomType;
        private AreaStatisticResponse areaStatistics;
        private String strategyMode;
        Builder() {
        }
        /**
         * Reads through the accessors, so it works for any AreaResponse. The points list and the
         * statistics object are shared with the source, not copied.
         */
        private Builder(AreaResponse source) {
            this.areaId = source.areaId();
            this.points = source.points();
            this.areaType = source.areaType();
            this.areaState = source.areaState();
            this.areaMetaData = source.areaMetaData();
            this.cleaningParameterSet = source.cleaningParameterSet();
            this.floorType = source.floorType();
            this.roomType = source.roomType();
            this.areaStatistics = source.areaStatistics();
            this.strategyMode = source.strategyMode();
        }
        @Override
        public AreaResponse.Builder areaId(@Nullable Integer areaId) {
            this.areaId = areaId;
            return this;
        }
        @Override
        public AreaResponse.Builder points(@Nullable List<PointResponse> points) {
            this.points = points;
            return this;
        }
        @Override
        public AreaResponse.Builder areaType(@Nullable String areaType) {
            this.areaType = areaType;
            return this;
        }
        @Override
        public AreaResponse.Builder areaState(@Nullable String areaState) {
            this.areaState = areaState;
            return this;
        }
        @Override
        public AreaResponse.Builder areaMetaData(@Nullable String areaMetaData) {
            this.areaMetaData = areaMetaData;
            return this;
        }
        @Override
        public AreaResponse.Builder cleaningParameterSet(@Nullable Integer cleaningParameterSet) {
            this.cleaningParameterSet = cleaningParameterSet;
            return this;
        }
        @Override
        public AreaResponse.Builder floorType(@Nullable String floorType) {
            this.floorType = floorType;
            return this;
        }
        @Override
        public AreaResponse.Builder roomType(@Nullable String roomType) {
            this.roomType = roomType;
            return this;
        }
        @Override
        public AreaResponse.Builder areaStatistics(@Nullable AreaStatisticResponse areaStatistics) {
            this.areaStatistics = areaStatistics;
            return this;
        }
        @Override
        public AreaResponse.Builder strategyMode(@Nullable String strategyMode) {
            this.strategyMode = strategyMode;
            return this;
        }
        @Override
        public AreaResponse build() {
            // The argument order must match the constructor's parameter order exactly.
            return new AutoValue_AreaResponse(
                    this.areaId,
                    this.points,
                    this.areaType,
                    this.areaState,
                    this.areaMetaData,
                    this.cleaningParameterSet,
                    this.floorType,
                    this.roomType,
                    this.areaStatistics,
                    this.strategyMode);
        }
    }

}
