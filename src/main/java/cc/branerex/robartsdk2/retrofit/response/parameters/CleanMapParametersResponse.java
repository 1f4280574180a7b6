/*
 * Holds the innermost level of a parameters reply, a single optional Integer under
 * "enable_auto_map_extension". Instances come from the Builder, from a Parcel, or from the Gson or
 * Moshi adapter. The Parcel form stores the value behind a presence flag, and JSON leaves the key
 * out when the value is null. Both annotations give the same key, so Gson and Moshi agree on the
 * format.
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
public abstract class CleanMapParametersResponse extends RobResponse {

    public static Builder builder() {
        return new $$$AutoValue_CleanMapParametersResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Goes through CREATOR, which reads the presence flag before the value, in the same order that
     * writeToParcel writes them.
     */
    public static CleanMapParametersResponse createFromParcel(Parcel in) {
        return AutoValue_CleanMapParametersResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<CleanMapParametersResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_CleanMapParametersResponse.GsonTypeAdapter(gson);
    }

    /**
     * Gives Moshi the adapter that reads this Integer key and skips any other key.
     */
    public static JsonAdapter<CleanMapParametersResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CleanMapParametersResponse.MoshiJsonAdapter(moshi);
    }

    @SerializedName("enable_auto_map_extension")
    @Json(name = "enable_auto_map_extension")
    @Nullable
    abstract Integer enableAutoMapExtension();

    /**
     * A public getter for callers outside this package, returning null when no value is set.
     */
    public Integer getEnableAutoMapExtension() {
        return enableAutoMapExtension();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder enableAutoMapExtension(Integer enableAutoMapExtension);

        public abstract CleanMapParametersResponse build();
    }
}
