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
 * The response for an iot status get.
 */
@AutoValue
public abstract class IotStatusResponse extends RobResponse {
    /**
     * Each key is declared for both Moshi and Gson. The names must stay equal so that both
     * adapters read the same JSON.
     */
    @Json(name = "iot_state")
    @SerializedName("iot_state")
    @Nullable
    abstract String iotState();

    @Json(name = "iot_server")
    @SerializedName("iot_server")
    @Nullable
    abstract String iotServer();

    @Json(name = "confirmation_state")
    @SerializedName("confirmation_state")
    @Nullable
    abstract String confirmationState();

    /**
     * Returns this response as a new builder.
     * @return this response as a new builder
     */
    public abstract Builder newBuilder();

    /**
     * Returns the iot state.
     * @return the iot state
     */
    public String getIotState() {
        // Returns null when "iot_state" is absent.
        return iotState();
    }

    /**
     * Returns the iot server.
     * @return the iot server
     */
    public String getIotServer() {
        // Returns null when "iot_server" is absent.
        return iotServer();
    }

    /**
     * Returns the confirmation state.
     * @return the confirmation state
     */
    public String getConfirmationState() {
        // Returns null when "confirmation_state" is absent.
        return confirmationState();
    }

    /**
     * Parse an IotStatusResponse from a parcel.
     * @param parcel Parcel containing the IotStatusResponse
     * @return Response created from the given parcel
     */
    public static IotStatusResponse createFromParcel(final Parcel parcel) {
        // The parcel must have been written by this type's writeToParcel, since the CREATOR reads
        // the three strings in that order.
        return AutoValue_IotStatusResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Parse an IotStatusResponse from a moshi.
     * @param moshi Moshi to parse
     * @return Response created from the given moshi
     */
    public static JsonAdapter<IotStatusResponse> jsonAdapter(final Moshi moshi) {
        return new $AutoValue_IotStatusResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Parse an IotStatusResponse from gson.
     * @param gson Gson to parse
     * @return Response created from the given gson
     */
    public static TypeAdapter<IotStatusResponse> typeAdapter(final Gson gson) {
        return new $$AutoValue_IotStatusResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns a builder with nothing set; all three nullable strings may be left unset.
     */
    public static Builder builder() {
        return new $$$AutoValue_IotStatusResponse.Builder();
    }

    /**
     * Builder class for the IotStatusResponse.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        /**
         * Sets the iot state of the response.
         * @param iotState returned iot state
         * @return the builder for chaining
         */
        public abstract Builder iotState(final String iotState);

        /**
         * Sets the iot server of the response.
         * @param iotServer returned iot server
         * @return the builder for chaining
         */
        public abstract Builder iotServer(final String iotServer);

        /**
         * Sets the confirmation state of the response.
         * @param confirmationState returned confirmation state
         * @return the builder for chaining
         */
        public abstract Builder confirmationState(final String confirmationState);

        /**
         * Builds an iot status response.
         * @return the built response
         */
        public abstract IotStatusResponse build();
    }
}
