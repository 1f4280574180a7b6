/*
 * Wraps one PolygonMapResponse under the "seen_polygon" key, so parsing reads the outer object
 * here and the map id with its polygons in the nested type. The builders, the Parcel factory and
 * the Moshi and Gson adapters come from the generated AutoValue class, as elsewhere in the
 * package.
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
public abstract class SeenPolygonResponse extends RobResponse {

    /**
     * Nullable, so a reply without this key still parses and getSeenPolygon returns null.
     */
    @SerializedName("seen_polygon")
    @Json(name = "seen_polygon")
    @Nullable
    abstract PolygonMapResponse seenPolygon();

    public PolygonMapResponse getSeenPolygon() {
        return seenPolygon();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_SeenPolygonResponse.Builder();
    }

    public static SeenPolygonResponse createFromParcel(Parcel in) {
        return AutoValue_SeenPolygonResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<SeenPolygonResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_SeenPolygonResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<SeenPolygonResponse> typeAdapter(Gson gson) {
        return new AutoValue_SeenPolygonResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder seenPolygon(PolygonMapResponse polygon);

        public abstract SeenPolygonResponse build();
    }

}
