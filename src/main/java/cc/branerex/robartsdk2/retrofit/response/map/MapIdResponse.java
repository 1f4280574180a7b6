/*
 * Response value carrying the main map id, read from the JSON key "main_map_id", on top of
 * whatever RobResponse provides. Its Builder extends RobResponse.BaseResponseBuilder, typeAdapter
 * and jsonAdapter return the generated Gson and Moshi adapters, and createFromParcel delegates to
 * the generated CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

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
public abstract class MapIdResponse extends RobResponse implements Parcelable {

    @SerializedName("main_map_id")
    @Json(name = "main_map_id")
    @Nullable
    abstract Integer mainMapId();

    /**
     * Returns null when the response carried no main map id, so callers must check for null before
     * unboxing.
     */
    public Integer getMainMapId() {
        return mainMapId();
    }

    public static Builder builder() {
        return new AutoValue_MapIdResponse.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder  extends RobResponse.BaseResponseBuilder {
        public abstract Builder mainMapId(Integer mainMapId);
        public abstract MapIdResponse build();
    }

    public static TypeAdapter<MapIdResponse> typeAdapter(Gson gson) {
        return new AutoValue_MapIdResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<MapIdResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_MapIdResponse.MoshiJsonAdapter(moshi);
    }

    public static MapIdResponse createFromParcel(Parcel in) {
        return AutoValue_MapIdResponse.CREATOR.createFromParcel(in);
    }

}
