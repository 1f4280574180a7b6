/*
 * Value type holding a list of per-command results, stored under the JSON key "commands" and read
 * publicly through getCommands. It extends RobResponse and supplies a builder, a Moshi adapter, a
 * Gson type adapter and a parcel reader. Each list element is a CommandResultResponse.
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

import java.util.List;

@AutoValue
public abstract class CommandsResultResponse extends RobResponse {

    /**
     * The public name follows the JSON key rather than the property name. It returns null when the
     * key was absent or null.
     */
    public List<CommandResultResponse> getCommands() {
        return commandResultList();
    }

    /**
     * The Java property is commandResultList, but Moshi and Gson both map it to the "commands"
     * key, so the builder setter and the JSON key have different names.
     */
    @Json(name = "commands")
    @SerializedName("commands")
    @Nullable
    abstract List<CommandResultResponse> commandResultList();

    /**
     * Returns this type's Builder, so callers can set commandResultList without a cast.
     */
    @Override
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$$AutoValue_CommandsResultResponse.Builder();
    }

    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder commandResultList(List<CommandResultResponse> commandResultList);

        public abstract CommandsResultResponse build();
    }

    public static JsonAdapter<CommandsResultResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CommandsResultResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<CommandsResultResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_CommandsResultResponse.GsonTypeAdapter(gson);
    }

    /**
     * Expects a parcel written by this type's writeToParcel, containing the list as written by
     * Parcel.writeList.
     */
    public static CommandsResultResponse createFromParcel(Parcel in) {
        return AutoValue_CommandsResultResponse.CREATOR.createFromParcel(in);
    }
}
