/*
 * Represents a single point with optional integer x and y, parsed from keys of those names, and
 * implements Parcelable directly. It carries the same two coordinates as OrientationResponse
 * without the angle. builder(), newBuilder(), the Parcel factory and the Moshi and Gson adapters
 * work the same way.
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
public abstract class OutlineResponse implements Parcelable {

    /**
     * The coordinates stay boxed, so getX and getY may return null, and unboxing them into int
     * without a check throws NullPointerException.
     */
    @SerializedName("x")
    @Json(name = "x")
    @Nullable
    abstract Integer x();

    @SerializedName("y")
    @Json(name = "y")
    @Nullable
    abstract Integer y();

    public Integer getX() {
        return x();
    }

    public Integer getY() {
        return y();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_OutlineResponse.Builder();
    }

    public static OutlineResponse createFromParcel(Parcel in) {
        return AutoValue_OutlineResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<OutlineResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_OutlineResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<OutlineResponse> typeAdapter(Gson gson) {
        return new AutoValue_OutlineResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder x(Integer x);

        public abstract Builder y(Integer y);

        public abstract OutlineResponse build();
    }

}
