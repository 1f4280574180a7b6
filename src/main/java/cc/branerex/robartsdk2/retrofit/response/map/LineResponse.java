/*
 * Immutable AutoValue type for a line segment given as four nullable integer coordinates: x1 and
 * y1 for the start, x2 and y2 for the end. Gson and Moshi map the same JSON keys onto it. It is
 * Parcelable through the generated CREATOR that createFromParcel exposes, and builder and
 * newBuilder create or copy instances.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class LineResponse implements Parcelable {

    @SerializedName("x1")
    @Json(name = "x1")
    @Nullable
    abstract Integer x1();

    @SerializedName("y1")
    @Json(name = "y1")
    @Nullable
    abstract Integer y1();

    @SerializedName("x2")
    @Json(name = "x2")
    @Nullable
    abstract Integer x2();

    @SerializedName("y2")
    @Json(name = "y2")
    @Nullable
    abstract Integer y2();

    /**
     * Coordinates are returned raw as integers. EdgeResponse.convertToEdge is where they are
     * turned into float coordinates via SDKUtils.
     */
    public Integer getX1() {
        return x1();
    }

    public Integer getY1() {
        return y1();
    }

    public Integer getX2() {
        return x2();
    }

    public Integer getY2() {
        return y2();
    }

    public static Builder builder() {
        return new AutoValue_LineResponse.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder x1(Integer x1);
        public abstract Builder y1(Integer y1);
        public abstract Builder x2(Integer x2);
        public abstract Builder y2(Integer y2);
        public abstract LineResponse build();
    }

    public static TypeAdapter<LineResponse> typeAdapter(Gson gson) {
        return new AutoValue_LineResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<LineResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_LineResponse.MoshiJsonAdapter(moshi);
    }

    public static LineResponse createFromParcel(Parcel in) {
        return AutoValue_LineResponse.CREATOR.createFromParcel(in);
    }
}
