/*
 * Defines an immutable value type holding a nullable list of robot id entries read from the JSON
 * key "robots". Instances come from the builder, from a Moshi adapter or from an Android Parcel,
 * and each route hands off to AutoValue classes that implement the same accessor.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class RobotIdResponseList extends RobResponse {

    /**
     * May be null when the "robots" key is missing from the payload.
     */
    @Json(name = "robots")
    @SerializedName("robots")
    @Nullable
    abstract List<RobotIdResponse> robots();

    public static Builder builder() {
        return new $$AutoValue_RobotIdResponseList.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    public static JsonAdapter<RobotIdResponseList> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RobotIdResponseList.MoshiJsonAdapter(moshi);
    }

    public static RobotIdResponseList createFromParcel(Parcel in) {
        return AutoValue_RobotIdResponseList.CREATOR.createFromParcel(in);
    }

    /**
     * Gives public read access, since the annotated accessor is package-private; callers must
     * handle a null result rather than an empty list.
     */
    public List<RobotIdResponse> getRobots() {
        return robots();
    }

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder robots(List<RobotIdResponse> robots);
        public abstract RobotIdResponseList build();
    }
}
