/*
 * Holds the "behaviour" level of a parameters reply, whose one optional member is the clean map
 * settings. Instances come from the Builder, from a Parcel, or from either the Gson or the Moshi
 * adapter. Both JSON routes build AutoValue_BehaviourParametersResponse. The Gson and Moshi
 * annotations give the same key, so both libraries read and write the same JSON.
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
public abstract class BehaviourParametersResponse extends RobResponse {

    public static Builder builder() {
        return new $$$AutoValue_BehaviourParametersResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Goes through CREATOR so that reading uses exactly the layout that writeToParcel writes.
     */
    public static BehaviourParametersResponse createFromParcel(Parcel in) {
        return AutoValue_BehaviourParametersResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BehaviourParametersResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_BehaviourParametersResponse.GsonTypeAdapter(gson);
    }

    /**
     * Gives Moshi the adapter that parses "clean_map" and skips every other key.
     */
    public static JsonAdapter<BehaviourParametersResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_BehaviourParametersResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * The accessor stays package-private, so code outside this package must use getCleanMap.
     */
    @SerializedName("clean_map")
    @Json(name = "clean_map")
    @Nullable
    abstract CleanMapParametersResponse cleanMap();

    /**
     * A public getter that returns the same value as cleanMap, which may be null.
     */
    public CleanMapParametersResponse getCleanMap() {
        return cleanMap();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder cleanMap(CleanMapParametersResponse cleanMapParametersResponse);

        public abstract BehaviourParametersResponse build();
    }
}
