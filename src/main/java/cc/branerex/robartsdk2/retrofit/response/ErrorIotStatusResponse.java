package cc.branerex.robartsdk2.retrofit.response;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.reactivex.annotations.Nullable;

/**
 * The response for an error IoT status get.
 */
@AutoValue
public abstract class ErrorIotStatusResponse extends RobResponse {
    /**
     * This type is read only through Moshi, with no Gson names and no parcel support. AutoValue
     * treats any annotation named Nullable, including this one, as marking an optional property.
     */
    @Json(name = "error_code")
    @Nullable
    abstract String code();

    @Json(name = "error_message")
    @Nullable
    abstract String message();

    /**
     * Returns this {@link ErrorIotStatusResponse} as a new builder.
     * @return this {@link ErrorIotStatusResponse} as a new builder
     */
    public abstract Builder newBuilder();

    /**
     * Returns the IoT error code status.
     * @return the IoT error code status
     */
    public String getCode() {
        // Never returns null: an absent error_code becomes "-1".
        return code() != null ? code() : "-1";
    }

    /**
     * Returns the IoT error message status.
     * @return the IoT error message status
     */
    public String getMessage() {
        // Unlike getCode, this returns null when error_message is absent.
        return message();
    }

    /**
     * Parse an {@link ErrorIotStatusResponse} from a moshi.
     * @param moshi Moshi to parse
     * @return Response created from the given moshi
     */
    public static JsonAdapter<ErrorIotStatusResponse> jsonAdapter(final Moshi moshi) {
        return new $AutoValue_ErrorIotStatusResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a new builder.
     * @return a new builder.
     */
    public static Builder builder() {
        return new $$AutoValue_ErrorIotStatusResponse.Builder();
    }

    /**
     * Builder for the {@link ErrorIotStatusResponse}.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        /**
         * Sets the IoT error code status.
         * @param code IoT error code status
         * @return the builder for chaining
         */
        public abstract Builder code(final String code);

        /**
         * Sets the IoT error message status.
         * @param message IoT error message status
         * @return the builder for chaining
         */
        public abstract Builder message(final String message);

        /**
         * Builds an {@link ErrorIotStatusResponse}.
         * @return the built response
         */
        public abstract ErrorIotStatusResponse build();
    }
}
