/*
 * AutoValue subclass of RobResponse with no properties of its own, so its JSON adapters map no
 * fields. The only data it carries is the raw response text inherited from RobResponse. It still
 * offers a builder, a parcel creator and Gson and Moshi adapters.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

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
public abstract class PureReportableResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_PureReportableResponse.Builder();
    }

    public static PureReportableResponse createFromParcel(Parcel parcel) {
        return AutoValue_PureReportableResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<PureReportableResponse> typeAdapter(Gson gson) {
        return new AutoValue_PureReportableResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<PureReportableResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_PureReportableResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        /**
         * With no properties to set, build() always succeeds and yields an instance whose raw
         * response stays null until setRawResponse is called.
         */
        public abstract PureReportableResponse build();
    }
}
