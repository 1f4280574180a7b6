/*
 * Immutable value object for the outcome of one command: a numeric id, a status string and an
 * error code. It is the element type of the list in CommandsResultResponse and also has its own
 * Gson and Moshi adapters, which read the snake_case keys below. builder() and newBuilder() create
 * or copy instances, and the getters forward to the nullable properties.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CommandResultResponse extends BluetoothBaseResponse {
    public static TypeAdapter<CommandResultResponse> typeAdapter(final Gson gson) {
        return new AutoValue_CommandResultResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<CommandResultResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_CommandResultResponse.MoshiJsonAdapter(moshi);
    }

    @SerializedName("cmd_id")
    @Json(name = "cmd_id")
    @Nullable
    abstract Integer cmdId();

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    abstract String status();

    /**
     * No default is applied, so getErrorCode() returns null, not 0, when error_code is absent.
     * Check it before unboxing.
     */
    @SerializedName("error_code")
    @Json(name = "error_code")
    @Nullable
    abstract Integer errorCode();

    public static Builder builder() {
        return new AutoValue_CommandResultResponse.Builder();
    }

    /**
     * Narrows the base return type so a copy can be changed with this type's setters.
     */
    @Override
    public abstract Builder newBuilder();

    public static CommandResultResponse createFromParcel(final Parcel parcel) {
        return AutoValue_CommandResultResponse.CREATOR.createFromParcel(parcel);
    }

    public Integer getCmdId() {
        return cmdId();
    }

    public String getStatus() {
        return status();
    }

    public Integer getErrorCode() {
        return errorCode();
    }

    /**
     * The setters are declared in a different order from the properties. AutoValue matches them by
     * name, so their order has no effect.
     */
    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        public abstract Builder status(final String status);

        public abstract Builder cmdId(final Integer cmdId);

        public abstract Builder errorCode(final Integer errorCode);

        @Override
        public abstract CommandResultResponse build();
    }
}
