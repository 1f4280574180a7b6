/*
 * Value type for the result of one command: an optional id and an optional status string, read
 * through getCmdId and getStatus. It extends RobResponse and supplies a builder, a Moshi adapter,
 * a Gson type adapter and a parcel reader. It is also the element type inside
 * CommandsResultResponse.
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
public abstract class CommandResultResponse extends RobResponse {

    /**
     * Public accessor for the package-private cmdId(). It returns null when the key was absent.
     */
    public Integer getCmdId() {
        return cmdId();
    }

    /**
     * Returns null when the response had no status.
     */
    public String getStatus() {
        return status();
    }

    @Json(name = "cmd_id")
    @SerializedName("cmd_id")
    @Nullable
    abstract Integer cmdId();

    /**
     * Both libraries map this property to the "status" key.
     */
    @Json(name = "status")
    @SerializedName("status")
    @Nullable
    abstract String status();

    /**
     * Returns this type's Builder, so callers can set cmdId and status directly.
     */
    @Override
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$$AutoValue_CommandResultResponse.Builder();
    }

    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder cmdId(Integer cmdId);

        public abstract Builder status(String status);

        public abstract CommandResultResponse build();
    }

    public static JsonAdapter<CommandResultResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CommandResultResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<CommandResultResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_CommandResultResponse.GsonTypeAdapter(gson);
    }

    /**
     * Reads fields in the order that writeToParcel wrote them: cmdId, then status.
     */
    public static CommandResultResponse createFromParcel(Parcel in) {
        return AutoValue_CommandResultResponse.CREATOR.createFromParcel(in);
    }
}
