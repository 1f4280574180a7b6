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

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The response for a current date and time get.
 */
@AutoValue
public abstract class DateTimeResponse extends RobResponse {
    private final String TAG = getClass().getSimpleName();
    @Json(name = "hour")
    @SerializedName("hour")
    @Nullable
    abstract Integer hour();

    /**
     * The JSON key "minute" feeds min() and the key "min" feeds minute(). getMinute reads both, so
     * either key is accepted.
     */
    @Json(name = "minute")
    @SerializedName("minute")
    @Nullable
    abstract Integer min();

    @Json(name = "min")
    @SerializedName("min")
    @Nullable
    abstract Integer minute();

    @Json(name = "sec")
    @SerializedName("sec")
    @Nullable
    abstract Integer second();

    @Json(name = "day")
    @SerializedName("day")
    @Nullable
    abstract Integer day();

    @Json(name = "month")
    @SerializedName("month")
    @Nullable
    abstract Integer month();

    @Json(name = "year")
    @SerializedName("year")
    @Nullable
    abstract Integer year();

    /**
     * Returns this response as a new builder.
     * @return this response as a new builder
     */
    public abstract Builder newBuilder();


    /**
     * Returns the current full hour.
     * @return the current full hour
     */
    public Integer getHour() {
        return hour();
    }

    /**
     * Returns the current month (1 - 12).
     * @return the current month
     */
    public Integer getMonth() {
        return month();
    }

    /**
     * Returns the current day.
     * @return the current day
     */
    public Integer getDay() {
        return day();
    }

    /**
     * Returns the current minute.
     * @return the current minute
     */
    public Integer getMinute() {
        // Prefers the value from the "minute" key and falls back to the "min" key. Returns null
        // only when both are absent.
        return min() != null ? min() : minute();
    }

    /**
     * Returns the current second.
     * @return the current second
     */
    public Integer getSecond() {
        return second();
    }

    /**
     * Returns the current year.
     * @return the current year
     */
    public Integer getYear() {
        return year();
    }

    /**
     * Parse a DateTimeResponse from a parcel.
     * @param parcel Parcel containing the DateTimeResponse
     * @return DateTimeResponse created from the given parcel
     */
    public static DateTimeResponse createFromParcel(final Parcel parcel) {
        return AutoValue_DateTimeResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Parse a DateTimeResponse from a moshi.
     * @param moshi Moshi to parse
     * @return DateTimeResponse created from the given moshi
     */
    public static JsonAdapter<DateTimeResponse> jsonAdapter(final Moshi moshi) {
        return new $AutoValue_DateTimeResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Parse a DateTimeResponse from gson.
     * @param gson Gson to parse
     * @return DateTimeResponse created from the given gson
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<DateTimeResponse> typeAdapter(final Gson gson) {
        // Only the Gson adapter is given a default second of 0, so a Gson-parsed response without
        // "sec" still has a second. The Moshi adapter above is created without that default.
        return new $$AutoValue_DateTimeResponse.GsonTypeAdapter(gson).setDefaultSecond(0);
    }

    /**
     * Builds a calendar in the default time zone from the received fields. Throws
     * IllegalStateException if any of year, month, day, hour, minute or second is null.
     */
    public Calendar convertToCalendar() {
        // Starts at the current time. set() leaves the millisecond field untouched, so the result
        // keeps the current millisecond.
        Calendar calendar = new GregorianCalendar();
        if (getDay() != null && getHour() != null && getMinute() != null
                && getSecond() != null && getMonth() != null && getYear() != null) {
            // Calendar months count from 0, so the 1-12 month is shifted down by one: month 3
            // becomes 2, which is Calendar.MARCH.
            calendar.set(year(),
                    month() - 1, day(), hour(),
                    getMinute(), second());
        } else {
            throw new IllegalStateException("Incomplete date sent by robot");
        }
        return calendar;
    }

    public static Builder builder() {
        return new $$$AutoValue_DateTimeResponse.Builder();
    }

    /**
     * Builder for the DateTimeResponse.
     */
    @AutoValue.Builder
    public abstract static class Builder extends RobResponse.BaseResponseBuilder {
        /**
         * Sets the current full hour.
         * @param hour this full hour
         * @return the builder for chaining
         */
        public abstract Builder hour(final Integer hour);

        /**
         * Sets the current minute.
         * @param min current minute
         * @return the builder for chaining
         */
        public abstract Builder min(final Integer min);

        /**
         * Sets the current minute.
         * @param minute current minute
         * @return the builder for chaining
         */
        public abstract Builder minute(final Integer minute);

        /**
         * Sets the current second.
         * @param second current second
         * @return the builder for chaining
         */
        public abstract Builder second(final Integer second);

        /**
         * Sets the current day.
         * @param day current day
         * @return the builder for chaining
         */
        public abstract Builder day(final Integer day);

        /**
         * Sets the current month.
         * @param month current month
         * @return the builder for chaining
         */
        public abstract Builder month(final Integer month);

        /**
         * Sets the current year.
         * @param year current year
         * @return the builder for chaining
         */
        public abstract Builder year(final Integer year);

        /**
         * Builds a current date and time response.
         * @return the built response
         */
        public abstract DateTimeResponse build();
    }

}
