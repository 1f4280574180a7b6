/*
 * Immutable AutoValue value for an error reply carrying an integer error code, an error tag and an
 * error message, all optional. It extends RobResponse, so it is Parcelable and can hold the raw
 * response text. It provides a builder, a parcel creator and Gson and Moshi adapters.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.reactivex.annotations.Nullable;

@AutoValue
@SuppressWarnings("unused")
public abstract class RobErrorResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_RobErrorResponse.Builder();
    }

    public static RobErrorResponse createFromParcel(Parcel parcel) {
        return AutoValue_RobErrorResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<RobErrorResponse> typeAdapter(Gson gson) {
        return new AutoValue_RobErrorResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<RobErrorResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_RobErrorResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    @SerializedName("error_code")
    @Json(name = "error_code")
    @Nullable
    abstract Integer errorCode();

    @SerializedName("error_tag")
    @Json(name = "error_tag")
    @Nullable
    abstract String errorTag();

    @SerializedName("error_message")
    @Json(name = "error_message")
    @Nullable
    abstract String errorMessage();

    /**
     * errorCode is a boxed Integer that is null when error_code is absent, so unboxing it to
     * compare with ResponseCodes needs a null check first.
     */
    public Integer getErrorCode() {
        return errorCode();
    }

    public String getErrorTag() {
        return errorTag();
    }

    public String getErrorMessage() {
        return errorMessage();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder errorCode(Integer errorCode);

        public abstract Builder errorMessage(String errorMessage);

        public abstract Builder errorTag(String errorTag);

        public abstract RobErrorResponse build();
    }

}
