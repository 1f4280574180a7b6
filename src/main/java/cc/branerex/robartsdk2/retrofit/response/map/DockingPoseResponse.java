/*
 * Immutable AutoValue type holding a docking pose as integer x, y and heading plus a Boolean valid
 * flag, all nullable. Gson and Moshi read the same JSON keys through typeAdapter and jsonAdapter.
 * The class implements Parcelable, and createFromParcel delegates to the generated CREATOR.
 * BaseMapResponse nests it, and the tile robot map parcel writes it as a nested Parcelable.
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
public abstract class DockingPoseResponse implements Parcelable {

    @SerializedName("x")
    @Json(name = "x")
    @Nullable
    abstract Integer x();

    @SerializedName("y")
    @Json(name = "y")
    @Nullable
    abstract Integer y();

    @SerializedName("heading")
    @Json(name = "heading")
    @Nullable
    abstract Integer heading();

    @SerializedName("valid")
    @Json(name = "valid")
    @Nullable
    abstract Boolean valid();

    public Integer getX() {
        return x();
    }

    public Integer getY() {
        return y();
    }

    public Integer getHeading() {
        return heading();
    }

    /**
     * Returns the boxed Boolean, so a missing flag comes back as null rather than false, and
     * unboxing it in a condition would throw NullPointerException.
     */
    public Boolean isValid() {
        return valid();
    }

    public static Builder builder() {
        return new AutoValue_DockingPoseResponse.Builder();
    }

    /**
     * Copies this pose into a builder so a modified copy can be built.
     */
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder x(Integer x);
        public abstract Builder y(Integer y);
        public abstract Builder heading(Integer heading);
        public abstract Builder valid(Boolean valid);
        public abstract DockingPoseResponse build();
    }

    public static TypeAdapter<DockingPoseResponse> typeAdapter(Gson gson) {
        return new AutoValue_DockingPoseResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<DockingPoseResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_DockingPoseResponse.MoshiJsonAdapter(moshi);
    }

    public static DockingPoseResponse createFromParcel(Parcel in) {
        return AutoValue_DockingPoseResponse.CREATOR.createFromParcel(in);
    }
}
