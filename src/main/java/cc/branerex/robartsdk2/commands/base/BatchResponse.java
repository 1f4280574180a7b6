/*
 * AutoValue response type for the batch call, adding an optional Parcelable payload to the base
 * response fields. Its static methods return the generated Gson and Moshi adapters, the parcel
 * reader and the builder. BatchCommand reads only its raw response text.
 */
package cc.branerex.robartsdk2.commands.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class BatchResponse extends RobResponse {
    public static TypeAdapter<BatchResponse> typeAdapter(Gson gson) {
        return new AutoValue_BatchResponse.GsonTypeAdapter(gson);
    }
    public static JsonAdapter<BatchResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_BatchResponse.MoshiJsonAdapter(moshi);
    }
    public static BatchResponse createFromParcel(Parcel in) {
        return AutoValue_BatchResponse.CREATOR.createFromParcel(in);
    }
    public static Builder builder() {
        return new AutoValue_BatchResponse.Builder();
    }

    public Parcelable getData() {
        return data();
    }

    @Nullable
    abstract Parcelable data();
    @Override
    public abstract Builder newBuilder();

    /**
     * Generated builder; data can be left unset, since the field is nullable.
     */
    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder {
        public abstract Builder data(Parcelable data);
        public abstract BatchResponse build();
    }

}
