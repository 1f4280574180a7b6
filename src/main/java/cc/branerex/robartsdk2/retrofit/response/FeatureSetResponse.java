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

/**
 * The response for a feature set get.
 */
@AutoValue
public abstract class FeatureSetResponse extends RobResponse {
    /**
     * Protected, so subclasses outside this package can read it directly. The key
     * "product_feature_set" is shared by Moshi and Gson.
     */
    @Json(name = "product_feature_set")
    @SerializedName("product_feature_set")
    @Nullable
    protected abstract Integer featureSet();

    /**
     * Returns this response as a new builder.
     * @return this response as a new builder
     */
    public abstract Builder newBuilder();

    /**
     * Returns the product feature set.
     * @return the product feature set
     */
    public Integer getFeatureSet() {
        // Returns null when "product_feature_set" is absent, so unboxing callers must check first.
        return featureSet();
    }

    /**
     * Parse a FeatureSetResponse from a parcel.
     * @param parcel Parcel containing the FeatureSetResponse
     * @return Response created from the given parcel
     */
    public static FeatureSetResponse createFromParcel(final Parcel parcel) {
        // The parcel must have been written by this type's writeToParcel, because the CREATOR
        // reads in that order.
        return AutoValue_FeatureSetResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Parse a FeatureSetResponse from a moshi.
     * @param moshi Moshi to parse
     * @return Response created from the given moshi
     */
    public static JsonAdapter<FeatureSetResponse> jsonAdapter(final Moshi moshi) {
        return new $AutoValue_FeatureSetResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Parse a FeatureSetResponse from gson.
     * @param gson Gson to parse
     * @return Response created from the given gson
     */
    public static TypeAdapter<FeatureSetResponse> typeAdapter(final Gson gson) {
        return new $$AutoValue_FeatureSetResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns a builder with nothing set; the nullable feature set may be left unset.
     */
    public static Builder builder() {
        return new $$$AutoValue_FeatureSetResponse.Builder();
    }

    /**
     * Builder class for the FeatureSetResponse.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        /**
         * Sets the product feature set of this response.
         * @param featureSet returned product feature set
         * @return the builder for chaining
         */
        public abstract Builder featureSet(final Integer featureSet);

        /**
         * Builds a FeatureSetResponse.
         * @return the built response
         */
        public abstract FeatureSetResponse build();
    }
}
