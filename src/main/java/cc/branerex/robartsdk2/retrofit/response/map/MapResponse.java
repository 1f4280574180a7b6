/*
 * Describes one map entry read from JSON: an optional map id, a metadata string, area statistics
 * and a permanence flag. AutoValue generates the immutable implementation. Its extensions supply
 * the Parcel CREATOR, the Moshi adapter and the Gson adapter that the static factories return.
 * Each property carries both a Gson and a Moshi key annotation, so both parsers read the same JSON
 * names.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MapResponse implements Parcelable {

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    @SerializedName("map_meta_data")
    @Json(name = "map_meta_data")
    @Nullable
    abstract String mapMetaData();

    @SerializedName("statistics")
    @Json(name = "statistics")
    @Nullable
    abstract AreaStatisticResponse statistics();

    @SerializedName("permanent_flag")
    @Json(name = "permanent_flag")
    @Nullable
    abstract Boolean permanentFlag();

    public Integer getMapId() {
        return mapId();
    }

    public String getMapMetaData() {
        return mapMetaData();
    }

    public AreaStatisticResponse getStatistics() {
        return statistics();
    }

    /**
     * Returns the boxed flag, so callers must handle null rather than unboxing it directly.
     */
    public Boolean isPermanent() {
        return permanentFlag();
    }

    /**
     * AutoValue implements this to return a builder preloaded with this instance's values, so
     * changing one field and calling build() yields a new object while this one stays unchanged.
     */
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_MapResponse.Builder();
    }

    public static MapResponse createFromParcel(Parcel in) {
        return AutoValue_MapResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<MapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_MapResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<MapResponse> typeAdapter(Gson gson) {
        return new AutoValue_MapResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder mapId(Integer id);

        public abstract Builder mapMetaData(String metaData);

        public abstract Builder statistics(AreaStatisticResponse statistics);

        public abstract Builder permanentFlag(Boolean permanentFlag);

        public abstract MapResponse build();
    }
}
