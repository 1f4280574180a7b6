/*
 * Holds a position and an angle, each an optional Integer read from the keys x, y and angle.
 * Unlike the RobResponse subclasses, it implements Parcelable directly, so its generated class
 * supplies the Parcel CREATOR on its own. The builders and the two JSON adapters follow the
 * package pattern.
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
public abstract class OrientationResponse implements Parcelable {
    /**
     * All three values are boxed and nullable, so a partial object such as {"x": 3} parses with y
     * and angle set to null rather than 0.
     */
    @SerializedName("x")
    @Json(name = "x")
    @Nullable
    abstract Integer x();

    @SerializedName("y")
    @Json(name = "y")
    @Nullable
    abstract Integer y();

    @SerializedName("angle")
    @Json(name = "angle")
    @Nullable
    abstract Integer angle();

    public Integer getX() {
        return x();
    }

    public Integer getY() {
        return y();
    }

    public Integer getAngle() {
        return angle();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_OrientationResponse.Builder();
    }

    public static OrientationResponse createFromParcel(Parcel in) {
        return AutoValue_OrientationResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<OrientationResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_OrientationResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<OrientationResponse> typeAdapter(Gson gson) {
        return new AutoValue_OrientationResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder x(Integer x);

        public abstract Builder y(Integer y);

        public abstract Builder angle(Integer angle);

        public abstract OrientationResponse build();
    }

}
