/*
 * Models a polygon as an ordered list of LineResponse segments under the "segments" key. It is the
 * element type of the polygon lists in PolygonMapResponse and NNPolyMapResponse. Generated code
 * supplies the builders, the Parcel CREATOR and the Moshi and Gson adapters returned by the static
 * factories.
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
public abstract class PolygonResponse extends RobResponse {

    /**
     * A polygon with no "segments" key yields null, while an empty array yields an empty list, so
     * callers must handle both before walking the segments.
     */
    @SerializedName("segments")
    @Json(name = "segments")
    @Nullable
    abstract List<LineResponse> segments();

    public List<LineResponse> getSegments() {
        return segments();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_PolygonResponse.Builder();
    }

    public static PolygonResponse createFromParcel(Parcel in) {
        return AutoValue_PolygonResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<PolygonResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_PolygonResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<PolygonResponse> typeAdapter(Gson gson) {
        return new AutoValue_PolygonResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder segments(List<LineResponse> segment);

        public abstract PolygonResponse build();
    }

}
