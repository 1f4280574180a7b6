/*
 * Declares the immutable value type for one sub-state, holding a state, a map id, a list of area
 * ids and a strategy, all nullable. Each accessor carries matching Gson and Moshi key annotations,
 * and public get* methods expose the package-private accessors. Static factories supply the
 * builder, the Parcel reader and the Moshi and Gson adapters, and ExecutionStateResponse holds a
 * list of these values.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class SubStatesResponse extends RobResponse {

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder state(String state);
        public abstract Builder mapId(Integer mapId);
        public abstract Builder areaIds(List<AreaIdResponse> areaIds);
        public abstract Builder strategy(String strategy);
        public abstract SubStatesResponse build();
    }

    /**
     * Narrows the return type declared by the superclass to this class's Builder.
     */
    @Override
    public abstract Builder newBuilder();

    @Nullable @SerializedName("state") @Json(name = "state")
    abstract String state();

    /**
     * mapId is an Integer rather than an int so that a missing map_id can be represented as null.
     */
    @Nullable @SerializedName("map_id") @Json(name = "map_id")
    abstract Integer mapId();

    @Nullable @SerializedName("area_ids") @Json(name = "area_ids")
    abstract List<AreaIdResponse> areaIds();

    @Nullable @SerializedName("strategy") @Json(name = "strategy")
    abstract String strategy();

    public String getState() { return state(); }

    /**
     * Public view of the package-private mapId(); it may return null.
     */
    public Integer getMapId() { return mapId(); }

    public List<AreaIdResponse> getAreaIds() { return areaIds(); }

    public String getStrategy() { return strategy(); }

    public static Builder builder() {
        return new $$$AutoValue_SubStatesResponse.Builder();
    }

    /**
     * Static helper method required to inflate the AutoValue_SubStatesResponse from Parcel.
     */
    public static SubStatesResponse createFromParcel(Parcel in) {
        return AutoValue_SubStatesResponse.CREATOR.createFromParcel(in);
    }

    /**
     * Returns a fresh Moshi adapter that reads and writes the four keys named on the accessors.
     */
    public static JsonAdapter<SubStatesResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SubStatesResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a fresh Gson adapter bound to the given gson instance.
     */
    public static TypeAdapter<SubStatesResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_SubStatesResponse.GsonTypeAdapter(gson);
    }
}
