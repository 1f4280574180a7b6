/*
 * Wraps the list of MapResponse entries found under the "maps" key of a reply. Parsing runs
 * through the generated Moshi or Gson adapter from the factories. The builders and the Parcel
 * factory follow the same pattern as the other response types in this package.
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
public abstract class MapsResponse extends RobResponse {

    /**
     * Nullable: a reply without "maps" gives null, not an empty list, so callers of getMaps must
     * check for null before iterating.
     */
    @SerializedName("maps")
    @Json(name = "maps")
    @Nullable
    abstract List<MapResponse> maps();

    public List<MapResponse> getMaps() {
        return maps();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_MapsResponse.Builder();
    }

    public static MapsResponse createFromParcel(Parcel in) {
        return AutoValue_MapsResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<MapsResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_MapsResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<MapsResponse> typeAdapter(Gson gson) {
        return new AutoValue_MapsResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder maps(List<MapResponse> mapIds);

        public abstract MapsResponse build();
    }
}
