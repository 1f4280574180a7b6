/*
 * AutoValue subclass of RobResponse with one optional message string, plus the inherited raw
 * response text. It offers a builder, a parcel creator and Gson and Moshi adapters.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Use this class to get the raw response
 */
@AutoValue
@SuppressWarnings("unused")
public abstract class RobOkResponse extends RobResponse {

    /**
     * build() succeeds without any setter call, since message is optional.
     */
    public static Builder builder() {
        return new AutoValue_RobOkResponse.Builder();
    }

    public static RobOkResponse createFromParcel(Parcel parcel) {
        return AutoValue_RobOkResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<RobOkResponse> typeAdapter(Gson gson) {
        return new AutoValue_RobOkResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<RobOkResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_RobOkResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Carries no key annotation, so both JSON adapters use the property name message as the key.
     */
    @Nullable
    abstract String message();

    public String getMessage() {
        return message();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder message(String message);

        public abstract RobOkResponse build();
    }
}
