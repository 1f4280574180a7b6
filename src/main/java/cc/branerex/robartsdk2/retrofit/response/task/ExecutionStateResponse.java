/*
 * Declares the immutable value type for an execution state reply, holding a top-level state, an
 * operational state and a list of sub-states, all nullable. Each accessor carries both a Gson and
 * a Moshi key annotation with the same JSON name. Public get* methods expose the package-private
 * accessors. Static factories return the builder, the Parcel reader and the Gson and Moshi
 * adapters for this type.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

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
public abstract class ExecutionStateResponse extends RobResponse {

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder topLevelState(String topLevelState);
        public abstract Builder operationalState(String operationalState);
        public abstract Builder subStates(List<SubStatesResponse> subStates);
        public abstract ExecutionStateResponse build();
    }

    /**
     * Narrows the return type declared by the superclass to this class's Builder.
     */
    @Override
    public abstract Builder newBuilder();

    @Nullable @SerializedName("top_level_state") @Json(name = "top_level_state")
    abstract String topLevelState();

    @Nullable @SerializedName("operational_state") @Json(name = "operational_state")
    abstract String operationalState();

    @Nullable @SerializedName("sub_states") @Json(name = "sub_states")
    abstract List<SubStatesResponse> subStates();

    /**
     * Public view of the package-private operationalState().
     */
    public String getOperationalState() { return operationalState(); }

    public String getTopLevelState() { return topLevelState(); }

    public List<SubStatesResponse> getSubStates() { return subStates(); }

    public static Builder builder() {
        return new $$$AutoValue_ExecutionStateResponse.Builder();
    }

    /**
     * Static helper method required to inflate the AutoValue_ExecutionStateResponse from Parcel.
     */
    public static ExecutionStateResponse createFromParcel(Parcel in) {
        return AutoValue_ExecutionStateResponse.CREATOR.createFromParcel(in);
    }

    /**
     * Entry point for registering this type with Moshi; each call creates a new adapter.
     */
    public static JsonAdapter<ExecutionStateResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ExecutionStateResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Entry point for registering this type with Gson; each call creates a new adapter bound to
     * the given gson.
     */
    public static TypeAdapter<ExecutionStateResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_ExecutionStateResponse.GsonTypeAdapter(gson);
    }
}
