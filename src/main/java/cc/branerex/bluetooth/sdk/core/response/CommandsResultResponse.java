/*
 * Wraps a list of CommandResultResponse values read from the JSON key commands, so one reply can
 * carry the outcomes of several commands. The Gson or Moshi adapter decodes each list element with
 * that element type's mapping, and builder() assembles one in code.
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

import java.util.List;

@AutoValue
public abstract class CommandsResultResponse extends BluetoothBaseResponse {
    public static TypeAdapter<CommandsResultResponse> typeAdapter(final Gson gson) {
        return new AutoValue_CommandsResultResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<CommandsResultResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_CommandsResultResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * The property name commandResultList differs from its key commands. The annotations fix the
     * key, and getCommands() exposes the value.
     */
    @SerializedName("commands")
    @Json(name = "commands")
    @Nullable
    abstract List<CommandResultResponse> commandResultList();

    public static Builder builder() {
        return new AutoValue_CommandsResultResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    public static CommandsResultResponse createFromParcel(final Parcel parcel) {
        return AutoValue_CommandsResultResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Returns null, not an empty list, when the reply has no commands key.
     */
    public List<CommandResultResponse> getCommands() {
        return commandResultList();
    }

    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        /**
         * The setter must keep the property's exact name, commandResultList, for AutoValue to pair
         * them.
         */
        public abstract Builder commandResultList(final List<CommandResultResponse> commandResultList);

        @Override
        public abstract CommandsResultResponse build();
    }
}
