/*
 * Holds a paired robot's last-seen value, name and unique id, all as optional strings, and
 * implements Parcelable. The robotId accessor maps to the JSON key "unique_id", so the Java name
 * and the key differ. Static factories give Gson and Moshi adapters and a builder, and newBuilder
 * copies an instance so it can be changed.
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

@Deprecated
@AutoValue
public abstract class IoTPairedRobotInfoResponse implements Parcelable {

    /**
     * Kept as a raw string; no date parsing happens in this type.
     */
    @SerializedName("last_seen")
    @Json(name = "last_seen")
    @Nullable
    abstract String lastSeen();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    abstract String name();

    /**
     * The JSON key is unique_id, while the accessor, getter and builder all use robotId.
     */
    @SerializedName("unique_id")
    @Json(name = "unique_id")
    @Nullable
    abstract String robotId();

    public String getLastSeen() {
        return lastSeen();
    }

    public String getName() {
        return name();
    }

    public String getRobotId() {
        return robotId();
    }

    public static TypeAdapter<IoTPairedRobotInfoResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_IoTPairedRobotInfoResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<IoTPairedRobotInfoResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_IoTPairedRobotInfoResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * A no-argument method that returns Builder yields a builder preset with this instance's
     * values.
     */
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$$AutoValue_IoTPairedRobotInfoResponse.Builder();
    }

    /**
     * Unlike the builders of the RobResponse subclasses, this builder does not extend a base
     * builder.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder lastSeen(String lastSeen);

        public abstract Builder name(String name);

        public abstract Builder robotId(String robotId);

        public abstract IoTPairedRobotInfoResponse build();
    }
}
