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
 * The response for a bug log.
 */
@AutoValue
public abstract class BugReportResponse extends RobResponse {
    @Json(name = "time")
    @SerializedName("time")
    @Nullable
    abstract String time();

    @Json(name = "firmware")
    @SerializedName("firmware")
    @Nullable
    abstract String firmware();

    @Json(name = "commit_id")
    @SerializedName("commit_id")
    @Nullable
    abstract String commitId();

    @Json(name = "unique_id")
    @SerializedName("unique_id")
    @Nullable
    abstract String uniqueId();

    /**
     * Every property is nullable, so an absent key leaves it null and the getters below pass that
     * null through.
     */
    @Json(name = "datalen")
    @SerializedName("datalen")
    @Nullable
    abstract Integer datalen();

    @Json(name = "data")
    @SerializedName("data")
    @Nullable
    abstract String data();

    /**
     * Returns this response as a new builder.
     * @return this response as a new builder
     */
    public abstract Builder newBuilder();

    /**
     * Returns the time when the bug happened.
     * @return the time when the bug happened
     */
    public String getTime() {
        return time();
    }

    /**
     * Returns the firmware version.
     * @return the firmware version
     */
    public String getFirmware() {
        return firmware();
    }

    /**
     * Returns the commitId of the bug log.
     * @return the commitId of the bug log
     */
    public String getCommitId() {
        return commitId();
    }

    /**
     * Returns the uniqueId of the bug log.
     * @return the uniqueId of the bug log
     */
    public String getUniqueId() {
        return uniqueId();
    }

    /**
     * Returns the length of the bug log.
     * @return the length of the bug log
     */
    public Integer getDatalen() {
        return datalen();
    }

    /**
     * Returns the bug log.
     * @return the bug log
     */
    public String getData() {
        return data();
    }

    /**
     * Parse a BugReportResponse from a parcel.
     * @param parcel Parcel containing the BugReportResponse
     * @return BugReportResponse created from the given parcel
     */
    public static BugReportResponse createFromParcel(final Parcel parcel) {
        // The parcel must have been written by this type's writeToParcel, since reading follows
        // the generated CREATOR's field order.
        return AutoValue_BugReportResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Parse a BugReportResponse from a moshi.
     * @param moshi Moshi to parse
     * @return BugReportResponse created from the given moshi
     */
    public static JsonAdapter<BugReportResponse> jsonAdapter(final Moshi moshi) {
        // This adapter reads the keys named by the @Json annotations above.
        return new $AutoValue_BugReportResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Parse a BugReportResponse from gson.
     * @param gson Gson to parse
     * @return BugReportResponse created from the given gson
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<BugReportResponse> typeAdapter(final Gson gson) {
        // This adapter reads the keys named by the @SerializedName annotations above.
        return new $$AutoValue_BugReportResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns a builder with nothing set. Nullable properties may be left unset before build().
     */
    public static Builder builder() {
        return new $$$AutoValue_BugReportResponse.Builder();
    }

    /**
     * Builder for the BugReportResponse.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        /**
         * Sets the time when the bug happened.
         * @param time time when the bug happened
         * @return the builder for chaining
         */
        public abstract Builder time(final String time);

        /**
         * Sets the firmware version.
         * @param firmware firmware version
         * @return the builder for chaining
         */
        public abstract Builder firmware(final String firmware);

        /**
         * Sets the commitId of the bug log.
         * @param commitId commitId of the bug log
         * @return the builder for chaining
         */
        public abstract Builder commitId(final String commitId);

        /**
         * Sets the uniqueId of the bug log.
         * @param uniqueId uniqueId of the bug log
         * @return the builder for chaining
         */
        public abstract Builder uniqueId(final String uniqueId);

        /**
         * Sets the length of the bug log.
         * @param datalen length of the bug log
         * @return the builder for chaining
         */
        public abstract Builder datalen(final Integer datalen);

        /**
         * Sets the bugLog.
         * @param data bugLog
         * @return the builder for chaining
         */
        public abstract Builder data(final String data);

        /**
         * Builds a bug report response.
         * @return the built response
         */
        public abstract BugReportResponse build();
    }
}
