/*
 * Holds the middle level of a parameters reply, with an optional BehaviourParametersResponse under
 * "behaviour". Instances come from the Builder, from a Parcel, or from the Gson or Moshi adapter.
 * LiveParametersResponse holds this level under "parameters". Both annotations give the same key,
 * so Gson and Moshi agree on the JSON.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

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
public abstract class ParametersResponse extends RobResponse {

    public static Builder builder() {
        return new $$$AutoValue_ParametersResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Goes through CREATOR so that reading matches the one nested Parcelable that writeToParcel
     * writes.
     */
    public static ParametersResponse createFromParcel(Parcel in) {
        return AutoValue_ParametersResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<ParametersResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_ParametersResponse.GsonTypeAdapter(gson);
    }

    /**
     * Gives Moshi the adapter that parses "behaviour" and skips every other key.
     */
    public static JsonAdapter<ParametersResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ParametersResponse.MoshiJsonAdapter(moshi);
    }

    @SerializedName("behaviour")
    @Json(name = "behaviour")
    @Nullable
    abstract BehaviourParametersResponse behaviour();

    /**
     * A public getter for callers outside this package, which may return null.
     */
    public BehaviourParametersResponse getBehaviour() {
        return behaviour();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder behaviour(BehaviourParametersResponse behaviourParametersResponse);

        public abstract ParametersResponse build();
    }
}
