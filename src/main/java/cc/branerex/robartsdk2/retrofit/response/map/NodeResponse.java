/*
 * Parses a reply that carries an optional area id and converts it into the SDK's Node datatype
 * through convertToNode. The generated adapters, builders and Parcel factory work as they do for
 * the other responses here.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.Node;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NodeResponse extends RobResponse {

    @SerializedName("area_id")
    @Json(name = "area_id")
    @Nullable
    abstract Integer areaId();

    public Integer getAreaId() {
        return areaId();
    }

    /**
     * Copies only areaId into a fresh Node builder. A null areaId is passed on as null, and
     * whether Node's build() accepts that depends on Node's own property rules.
     */
    public Node convertToNode() {
        return Node.builder().areaId(areaId()).build();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_NodeResponse.Builder();
    }

    public static NodeResponse createFromParcel(Parcel in) {
        return AutoValue_NodeResponse.CREATOR.createFromParcel(in);
    }

    public static JsonAdapter<NodeResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_NodeResponse.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<NodeResponse> typeAdapter(Gson gson) {
        return new AutoValue_NodeResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder areaId(Integer areaId);

        public abstract NodeResponse build();
    }

}
