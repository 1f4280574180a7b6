/*
 * Immutable AutoValue snapshot of a map, holding a timestamp, a list of lines, a map id and a
 * docking pose, all nullable. Each property carries matching Gson and Moshi key names, so the
 * adapters from typeAdapter and jsonAdapter map the same JSON keys onto it. The public getters
 * return the abstract properties unchanged, builder and newBuilder create or copy instances, and
 * createFromParcel delegates to the generated CREATOR.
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

import java.util.List;

@AutoValue
public abstract class BaseMapResponse implements Parcelable {

    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    abstract Long timestamp();

    @SerializedName("lines")
    @Json(name = "lines")
    @Nullable
    abstract List<LineResponse> lines();

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    @SerializedName("docking_pose")
    @Json(name = "docking_pose")
    @Nullable
    abstract DockingPoseResponse dockingPose();

    public Long getTimestamp() {
        return timestamp();
    }

    public List<LineResponse> getLines() {
        return lines();
    }

    public Integer getMapId() {
        return mapId();
    }

    public DockingPoseResponse getDockingPose() {
        return dockingPose();
    }

    /**
     * Returns the same docking pose as getDockingPose, since both read the dockingPose property.
     */
    public DockingPoseResponse getDockignPoseResponse() {
        return dockingPose();
    }

    public static BaseMapResponse.Builder builder() {
        return new AutoValue_BaseMapResponse.Builder();
    }

    /**
     * Returns a builder preloaded with this instance's values, so a copy can change one field and
     * then rebuild.
     */
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder timestamp(Long timestamp);

        public abstract Builder lines(List<LineResponse> lines);

        public abstract Builder mapId(Integer mapId);

        public abstract Builder dockingPose(DockingPoseResponse dockingPoseResponse);

        public abstract BaseMapResponse build();
    }

    public static TypeAdapter<BaseMapResponse> typeAdapter(Gson gson) {
        return new AutoValue_BaseMapResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BaseMapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_BaseMapResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Static shortcut to the generated CREATOR, so callers can unparcel without naming the
     * generated class.
     */
    public static BaseMapResponse createFromParcel(Parcel in) {
        return AutoValue_BaseMapResponse.CREATOR.createFromParcel(in);
    }
}
