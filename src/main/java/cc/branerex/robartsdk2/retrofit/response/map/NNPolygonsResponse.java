/*
 * A top-level reply whose "map" key holds an NNPolyMapResponse, so parsing nests: this class's
 * adapter reads the outer object and leaves the inner one to the NNPolyMapResponse type. The
 * builders, the Parcel factory and both JSON adapters follow the same generated pattern as the
 * rest of the package.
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

@AutoValue
public abstract class NNPolygonsResponse extends RobResponse {

    /**
     * The JSON key is "map" while the Java property is nnPolyMap; renaming the property leaves
     * parsing unchanged as long as both annotations keep "map".
     */
    @SerializedName("map")
    @Json(name = "map")
    @Nullable
    abstract NNPolyMapResponse nnPolyMap();

    public NNPolyMapResponse getNNPolyMap() {
        return nnPolyMap();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_NNPolygonsResponse.Builder();
    }

    public static NNPolygonsResponse createFromParcel(Parcel in) {
        return AutoValue_NNPolygonsResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<NNPolygonsResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_NNPolygonsResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<NNPolygonsResponse> typeAdapter(Gson gson) {
        return new AutoValue_NNPolygonsResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder nnPolyMap(NNPolyMapResponse map);

        public abstract NNPolygonsResponse build();
    }

}
