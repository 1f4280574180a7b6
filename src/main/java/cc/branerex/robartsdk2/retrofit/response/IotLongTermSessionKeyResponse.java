package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The response for an iot long term session key set.
 */
@AutoValue
public abstract class IotLongTermSessionKeyResponse {
    /**
     * Unlike the other responses, this type does not extend RobResponse, and its builder does not
     * extend BaseResponseBuilder, so it carries only this value. It is read through Moshi from the
     * "pltsk" key.
     */
    @Json(name = "pltsk")
    @Nullable
    abstract String token();

    /**
     * Parse a {@link IotLongTermSessionKeyResponse} from moshi.
     * @param moshi Moshi to parse
     * @return Response created from the given moshi
     */
    public static JsonAdapter<IotLongTermSessionKeyResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_IotLongTermSessionKeyResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a new builder.
     * @return a new builder.
     */
    public static Builder builder() {
        return new $AutoValue_IotLongTermSessionKeyResponse.Builder();
    }

    /**
     * Returns the {@link IotLongTermSessionKeyResponse} as a new builder.
     * @return the {@link IotLongTermSessionKeyResponse} as a new builder
     */
    public abstract Builder newBuilder();

    /**
     * Returns the token.
     * @return the token
     */
    public String getToken() {
        // Returns null when "pltsk" is absent from the JSON.
        return token();
    }

    /**
     * Builder class for the {@link IotLongTermSessionKeyResponse}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Sets the token of the response.
         * @param token token
         * @return the builder for chaining
         */
        public abstract Builder token(final String token);

        /**
         * Builds an {@link IotLongTermSessionKeyResponse}.
         * @return the built response
         */
        public abstract IotLongTermSessionKeyResponse build();
    }
}
