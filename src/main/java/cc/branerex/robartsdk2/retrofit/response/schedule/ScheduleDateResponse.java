/*
 * Immutable AutoValue value for a schedule's time: nullable year, month, day, hour, minute and
 * second plus a list of days of the week. Field annotations map these to JSON keys for both Gson
 * and Moshi, and static factories hand out the generated JSON adapters, a builder and a Parcel
 * reader. Public getters expose the package-private accessors unchanged. A key missing from the
 * JSON leaves that property null.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class ScheduleDateResponse extends RobResponse {

    /**
     * Register this with Moshi so JSON for this type is read and written through the annotated key
     * names.
     */
    public static JsonAdapter<ScheduleDateResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScheduleDateResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Gson equivalent of the Moshi factory; the adapter uses the same key names via
     * SerializedName.
     */
    public static TypeAdapter<ScheduleDateResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_ScheduleDateResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$$AutoValue_ScheduleDateResponse.Builder();
    }

    /**
     * The parcel must hold data written by this type's writeToParcel, which starts with the days
     * list followed by the six marked integers.
     */
    public static ScheduleDateResponse createFromParcel(Parcel parcel) {
        return AutoValue_ScheduleDateResponse.CREATOR.createFromParcel(parcel);
    }

    @SerializedName("year")
    @Json(name = "year")
    @Nullable
    abstract Integer year();

    @SerializedName("month")
    @Json(name = "month")
    @Nullable
    abstract Integer month();

    @SerializedName("day")
    @Json(name = "day")
    @Nullable
    abstract Integer day();

    @SerializedName("hour")
    @Json(name = "hour")
    @Nullable
    abstract Integer hour();

    /**
     * The JSON key is "min" and the next property uses "sec", so a payload that spells out
     * "minute" or "second" is not mapped to these fields.
     */
    @SerializedName("min")
    @Json(name = "min")
    @Nullable
    abstract Integer minute();

    @SerializedName("sec")
    @Json(name = "sec")
    @Nullable
    abstract Integer second();

    @SerializedName("days_of_week")
    @Json(name = "days_of_week")
    @Nullable
    abstract List<Integer> daysOfWeek();

    /**
     * These getters pass values through as they are and may return null; no range checks or
     * defaults are applied.
     */
    public Integer getHour() {
        return hour();
    }

    public Integer getMonth() {
        return month();
    }

    public Integer getDay() {
        return day();
    }

    public Integer getMinute() {
        return minute();
    }

    public Integer getSecond() {
        return second();
    }

    public Integer getYear() {
        return year();
    }

    public List<Integer> getDaysOfWeek() {
        return daysOfWeek();
    }

    /**
     * AutoValue implements this to return a builder preloaded with this instance's values, so a
     * copy can be changed without touching the original.
     */
    @Override
    public abstract Builder newBuilder();

    /**
     * All properties are Nullable, so build() succeeds even when no setter was called and the
     * unset fields become null.
     */
    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {

        public abstract Builder year(Integer year);

        public abstract Builder month(Integer month);

        public abstract Builder day(Integer day);

        public abstract Builder hour(Integer hour);

        public abstract Builder minute(Integer minute);

        public abstract Builder second(Integer second);

        public abstract Builder daysOfWeek(List<Integer> days);

        public abstract ScheduleDateResponse build();
    }
}
