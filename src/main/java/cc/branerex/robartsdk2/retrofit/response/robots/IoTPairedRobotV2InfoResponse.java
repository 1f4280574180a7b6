/*
 * Reports a paired robot's unique id and whether it is online, as a Parcelable value with Gson and
 * Moshi adapters and a builder. The online flag is a Boolean, not a boolean, so it has three
 * states: true, false, or null when the key is missing or null.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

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
public abstract class IoTPairedRobotV2InfoResponse implements Parcelable {

    @SerializedName("online")
    @Json(name = "online")
    @Nullable
    abstract Boolean online();

    /**
     * Read from "unique_id", although the accessor is named robotId.
     */
    @SerializedName("unique_id")
    @Json(name = "unique_id")
    @Nullable
    abstract String robotId();

    public String getRobotId() {
        return robotId();
    }

    /**
     * Returns the boxed value; unboxing it directly in a condition throws NullPointerException
     * when online is null.
     */
    public Boolean isOnline() {
        return online();
    }

    public static TypeAdapter<IoTPairedRobotV2InfoResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_IoTPairedRobotV2InfoResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<IoTPairedRobotV2InfoResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_IoTPairedRobotV2InfoResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a builder preset with this instance's values, so one field can be changed and the
     * object rebuilt.
     */
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$$AutoValue_IoTPairedRobotV2InfoResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder online(Boolean online);

        public abstract Builder robotId(String robotId);

        public abstract IoTPairedRobotV2InfoResponse build();
    }
}
