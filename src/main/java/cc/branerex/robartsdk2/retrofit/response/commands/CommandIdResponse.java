/*
 * Value type for a response that carries an optional command id, read publicly through getCmdId.
 * It extends RobResponse and offers a builder, a Moshi adapter, a Gson type adapter and a parcel
 * reader. Each of these returns the matching implementation class for this type.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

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
public abstract class CommandIdResponse extends RobResponse {

    /**
     * Public accessor for the package-private cmdId(). It returns null when the response had no
     * cmd_id.
     */
    public Integer getCmdId() {
        return cmdId();
    }

    @Json(name = "cmd_id")
    @SerializedName("cmd_id")
    @Nullable
    abstract Integer cmdId();

    /**
     * Overrides the parent's method to return this type's Builder, so callers can set cmdId
     * without a cast.
     */
    @Override
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$$AutoValue_CommandIdResponse.Builder();
    }

    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder cmdId(Integer cmdId);

        public abstract CommandIdResponse build();
    }

    public static JsonAdapter<CommandIdResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CommandIdResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<CommandIdResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_CommandIdResponse.GsonTypeAdapter(gson);
    }

    /**
     * Delegates to CREATOR, so the parcel must have been written by this type's writeToParcel.
     */
    public static CommandIdResponse createFromParcel(Parcel in) {
        return AutoValue_CommandIdResponse.CREATOR.createFromParcel(in);
    }
}
