/*
 * Response wrapper carrying one BaseMapResponse under the JSON key "map", extending RobResponse so
 * base-response data travels alongside it. Its Builder extends RobResponse.BaseResponseBuilder,
 * typeAdapter and jsonAdapter return the generated Gson and Moshi adapters, and createFromParcel
 * delegates to the generated CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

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
public abstract class FeatureMapResponse extends RobResponse {

    @SerializedName("map")
    @Json(name = "map")
    @Nullable
    abstract BaseMapResponse map();

    /**
     * Returns the nested map, or null when none is set. Callers reach the timestamp, lines, map id
     * and docking pose through it.
     */
    public BaseMapResponse getMap() {
        return map();
    }

    public static Builder builder() {
        return new AutoValue_FeatureMapResponse.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder  extends RobResponse.BaseResponseBuilder {
        /**
         * AutoValue binds this setter to the map property by its method name, so the differing
         * parameter name has no effect.
         */
        public abstract Builder map(BaseMapResponse baseMapResponse);
        public abstract FeatureMapResponse build();
    }

    public static TypeAdapter<FeatureMapResponse> typeAdapter(Gson gson) {
        return new AutoValue_FeatureMapResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<FeatureMapResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_FeatureMapResponse.MoshiJsonAdapter(moshi);
    }

    public static FeatureMapResponse createFromParcel(Parcel in) {
        return AutoValue_FeatureMapResponse.CREATOR.createFromParcel(in);
    }
}
