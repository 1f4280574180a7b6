package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Value type for a tile map reply. Every property is nullable, so a reply with any key missing
 * still parses, and each getter may return null.
 */
@AutoValue
public abstract class TileRobotMapResponse implements Parcelable {


    /**
     * The JSON key "areas" fills areaIds. Gson and Moshi each read their own annotation, so both
     * names must stay identical or the two parsers will see different keys.
     */
    @SerializedName("areas")
    @Json(name = "areas")
    @Nullable
    abstract List<AreaIdResponse> areaIds();

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    @SerializedName("lines")
    @Json(name = "lines")
    @Nullable
    abstract List<LineResponse> lines();

    @SerializedName("suggested_orientation")
    @Json(name = "suggested_orientation")
    @Nullable
    abstract OrientationResponse orientationResponse();

    @SerializedName("docking_pose")
    @Json(name = "docking_pose")
    @Nullable
    abstract DockingPoseResponse dockingPoseResponse();

    /**
     * Create a {@link Builder} for the {@link TileRobotMapResponse}.
     *
     * @return the builder to build a {@link TileRobotMapResponse}
     */
    public static Builder builder() {
        return new $$$AutoValue_TileRobotMapResponse.Builder();
    }

    /**
     * Create a new {@link Builder} for this class.
     *
     * @return the builder to build a {@link TileRobotMapResponse}
     */
    public abstract Builder newBuilder();


    /**
     * Creates a {@link TileRobotMapResponse} from a {@link android.os.Parcel}.
     *
     * @param parcel the incoming {@link android.os.Parcel}
     * @return the Object
     */
    public static TileRobotMapResponse createFromParcel(Parcel parcel) {
        // Reads from the parcel's current position, so the parcel must hold data written for this
        // type.
        return AutoValue_TileRobotMapResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Create a {@link TypeAdapter} for this class.
     */
    public static TypeAdapter<TileRobotMapResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_TileRobotMapResponse.GsonTypeAdapter(gson);
    }

    /**
     * Create a {@link JsonAdapter} for this class.
     */
    public static JsonAdapter<TileRobotMapResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TileRobotMapResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * The accessors are package-private. These public getters are the way out of the package, and
     * they return the stored value, or null, unchanged.
     */
    public Integer getMapId() {
        return mapId();
    }

    public List<AreaIdResponse> getAreaIds() {
        return areaIds();
    }

    public List<LineResponse> getLines() {
        return lines();
    }

    public OrientationResponse getOrientationResponse() {
        return orientationResponse();
    }

    public DockingPoseResponse getDockingPoseResponse() {
        return dockingPoseResponse();
    }



    /**
     * The builder to create the {@link TileRobotMapResponse}.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Setters accept null, and build() succeeds even if none of them is called.
         */
        public abstract Builder mapId(Integer mapId);

        public abstract Builder areaIds(List<AreaIdResponse> areaIds);

        public abstract Builder lines(List<LineResponse> lines);

        public abstract Builder orientationResponse(OrientationResponse orientationResponse);

        public abstract Builder dockingPoseResponse(DockingPoseResponse dockingPoseResponse);

        /**
         * Creates the {@link TileRobotMapResponse} from the builder.
         *
         * @return the {@link TileRobotMapResponse}
         */
        public abstract TileRobotMapResponse build();


    }
}
