/*
 * Immutable AutoValue value holding three optional lists of strings read from the not_ready, error
 * and notification keys. It extends RobResponse, so it is Parcelable and can carry the raw
 * response text. It exposes a builder, a parcel creator and Gson and Moshi adapters.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class RobotFlagsResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_RobotFlagsResponse.Builder();
    }

    public static RobotFlagsResponse createFromParcel(Parcel parcel) {
        return AutoValue_RobotFlagsResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<RobotFlagsResponse> typeAdapter(Gson gson) {
        return new AutoValue_RobotFlagsResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<RobotFlagsResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_RobotFlagsResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Each list is null when its key is absent but empty for an empty JSON array, so callers must
     * tell the two apart before iterating.
     */
    @SerializedName("not_ready")
    @Json(name = "not_ready")
    @Nullable
    abstract List<String> notReady();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    abstract List<String> error();

    @SerializedName("notification")
    @Json(name = "notification")
    @Nullable
    abstract List<String> notification();

    public List<String> getNotReady() {
        return notReady();
    }

    public List<String> getNotification() {
        return notification();
    }

    public List<String> getError() {
        return error();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder notReady(List<String> notReady);

        public abstract Builder error(List<String> error);

        public abstract Builder notification(List<String> notification);

        public abstract RobotFlagsResponse build();
    }
}
