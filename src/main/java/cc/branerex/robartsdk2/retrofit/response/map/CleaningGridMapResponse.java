/*
 * Response value for a cleaning grid map: a map id, lower-left x and y, sizes in x and y, a list
 * of cleaned values, a resolution and a timestamp, all nullable. It extends RobResponse, and its
 * Builder extends RobResponse.BaseResponseBuilder, so base-response fields can be set on the same
 * builder chain. typeAdapter and jsonAdapter return the generated Gson and Moshi adapters, builder
 * and newBuilder create or copy instances, and createFromParcel delegates to the generated
 * CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class CleaningGridMapResponse extends RobResponse {

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    @SerializedName("lower_left_x")
    @Json(name = "lower_left_x")
    @Nullable
    abstract Integer lowerLeftX();

    @SerializedName("lower_left_y")
    @Json(name = "lower_left_y")
    @Nullable
    abstract Integer lowerLeftY();

    @SerializedName("size_x")
    @Json(name = "size_x")
    @Nullable
    abstract Integer sizeX();

    @SerializedName("size_y")
    @Json(name = "size_y")
    @Nullable
    abstract Integer sizeY();

    /**
     * Raw integer list exactly as received. This class neither interprets it nor checks its length
     * against sizeX times sizeY.
     */
    @SerializedName("cleaned")
    @Json(name = "cleaned")
    @Nullable
    abstract List<Integer> cleaned();

    /**
     * Only a Moshi key name is declared on this property, while the other properties also carry a
     * Gson SerializedName.
     */
    @Json(name = "timestamp")
    @Nullable
    abstract Long timestamp();

    @SerializedName("resolution")
    @Json(name = "resolution")
    @Nullable
    abstract Integer resolution();

    public Integer getMapId() {
        return mapId();
    }

    public Integer getLowerLeftX() {
        return lowerLeftX();
    }

    public Integer getLowerLeftY() {
        return lowerLeftY();
    }

    public Integer getSizeX() {
        return sizeX();
    }

    public Integer getSizeY() {
        return sizeY();
    }

    public List<Integer> getCleaned() {
        return cleaned();
    }

    public Long getTimestamp() {
        return timestamp();
    }

    public Integer getResolution() {
        return resolution();
    }

    public static Builder builder() {
        return new AutoValue_CleaningGridMapResponse.Builder();
    }

    public abstract Builder newBuilder();

    /**
     * The setters can be called in any order, and build is called last to produce the instance.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        public abstract Builder mapId(Integer mapId);
        public abstract Builder lowerLeftX(Integer lowerLeftX);
        public abstract Builder lowerLeftY(Integer lowerLeftY);
        public abstract Builder sizeX(Integer sizeX);
        public abstract Builder sizeY(Integer sizeY);
        public abstract Builder cleaned(List<Integer> cleaned);
        public abstract Builder resolution(Integer resolution);
        public abstract Builder timestamp(Long timestamp);
        public abstract CleaningGridMapResponse build();
    }

    public static TypeAdapter<CleaningGridMapResponse> typeAdapter(Gson gson) {
        return new AutoValue_CleaningGridMapResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<CleaningGridMapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_CleaningGridMapResponse.MoshiJsonAdapter(moshi);
    }

    public static CleaningGridMapResponse createFromParcel(Parcel in) {
        return AutoValue_CleaningGridMapResponse.CREATOR.createFromParcel(in);
    }
}
