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
 * The response for a cleaning parameterset request.
 */
@AutoValue
public abstract class CleaningParameterSetResponse extends RobResponse {
    /**
     * The key is "cleaning_parameter_set" for both Moshi and Gson. A response without it yields
     * null, not a default value.
     */
    @Json(name = "cleaning_parameter_set")
    @SerializedName("cleaning_parameter_set")
    @Nullable
    abstract Integer cleaningParamSet();

    /**
     * Returns this response as a new builder.
     * @return this response as a new builder
     */
    public abstract Builder newBuilder();

    /**
     * Returns the parameterset.
     * @return the parameterset
     */
    public Integer getCleaningParamSet() {
        // This may return null, so callers unboxing to int must check first.
        return cleaningParamSet();
    }

    /**
     * Parse a CleaningParameterSetResponse from a parcel.
     * @param parcel Parcel containing the CleaningParameterSetResponse
     * @return CleaningParameterSetResponse created from the given parcel
     */
    public static CleaningParameterSetResponse createFromParcel(final Parcel parcel) {
        // The parcel must have been written by this type's writeToParcel, because the CREATOR
        // reads fields in that order.
        return AutoValue_CleaningParameterSetResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Parse a CleaningParameterSetResponse from a moshi.
     * @param moshi Moshi to parse
     * @return CleaningParameterSetResponse created from the given moshi
     */
    public static JsonAdapter<CleaningParameterSetResponse> jsonAdapter(final Moshi moshi) {
        return new $AutoValue_CleaningParameterSetResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Parse a CleaningParameterSetResponse from gson.
     * @param gson Gson to parse
     * @return CleaningParameterSetResponse created from the given gson
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<CleaningParameterSetResponse> typeAdapter(final Gson gson) {
        return new $$AutoValue_CleaningParameterSetResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns a builder with nothing set; the nullable parameter set may be left unset.
     */
    public static Builder builder() {
        return new $$$AutoValue_CleaningParameterSetResponse.Builder();
    }

    /**
     * Builder for the CleaningParameterSetResponse.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        /**
         * Sets the parameters if success.
         * @param cleaningParamSet returned parameters if successful
         * @return the builder for chaining
         */
        public abstract Builder cleaningParamSet(final Integer cleaningParamSet);

        /**
         * Builds a cleaning parameter set response.
         * @return the built response
         */
        public abstract CleaningParameterSetResponse build();
    }

}
