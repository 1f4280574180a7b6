/*
 * Holds the outer level of a parameters reply, which nests ParametersResponse under the
 * "parameters" key. Instances come from the Builder, from a Parcel, or from the Gson or Moshi
 * adapter, and each nested level is read through the adapter for its own type. Both annotations
 * give the same key, so Gson and Moshi read and write the same JSON.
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
public abstract class LiveParametersResponse extends RobResponse {

    public static Builder builder() {
        return new $$$AutoValue_LiveParametersResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Goes through CREATOR so that reading matches the single nested Parcelable that writeToParcel
     * writes.
     */
    public static LiveParametersResponse createFromParcel(Parcel in) {
        return AutoValue_LiveParametersResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<LiveParametersResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_LiveParametersResponse.GsonTypeAdapter(gson);
    }

    /**
     * Gives Moshi the adapter for the outer object, and it pulls in the adapters for each inner
     * level in turn.
     */
    public static JsonAdapter<LiveParametersResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_LiveParametersResponse.MoshiJsonAdapter(moshi);
    }

    @SerializedName("parameters")
    @Json(name = "parameters")
    @Nullable
    abstract ParametersResponse parameters();

    /**
     * A public getter for callers outside this package, which may return null.
     */
    public ParametersResponse getParameters() {
        return parameters();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder parameters(ParametersResponse parameters);

        public abstract LiveParametersResponse build();
    }
}
