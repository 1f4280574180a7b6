/*
 * Immutable AutoValue pair of optional integer x and y values. It implements Parcelable directly
 * rather than through RobResponse, so it has no raw response field. Only a Gson adapter factory is
 * offered, although the properties also carry Moshi key annotations.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

@AutoValue
@SuppressWarnings("unused")
public abstract class PointResponse implements Parcelable {

    public static Builder builder() {
        return new AutoValue_PointResponse.Builder();
    }

    public static PointResponse createFromParcel(Parcel parcel) {
        return AutoValue_PointResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<PointResponse> typeAdapter(Gson gson) {
        return new AutoValue_PointResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("x")
    @Json(name = "x")
    @Nullable
    abstract Integer x();

    @SerializedName("y")
    @Json(name = "y")
    @Nullable
    abstract Integer y();

    /**
     * Not an override here because the class does not extend RobResponse; AutoValue still
     * implements it as a copy builder.
     */
    public abstract Builder newBuilder();

    public Integer getX() {
        return x();
    }

    public Integer getY() {
        return y();
    }

    /**
     * Shares the empty RobResponse builder base type with the response builders.
     */
    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder x(Integer x);

        public abstract Builder y(Integer y);

        public abstract PointResponse build();
    }
}
