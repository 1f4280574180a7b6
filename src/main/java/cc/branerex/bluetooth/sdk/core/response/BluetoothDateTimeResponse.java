package cc.branerex.bluetooth.sdk.core.response;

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
 * <b>
 * This class represents time and date of robot
 * </b>
 */
@AutoValue
public abstract class BluetoothDateTimeResponse extends BluetoothBaseResponse {

    @SerializedName("day")
    @Json(name = "day")
    @Nullable
    abstract Integer day();

    @SerializedName("hour")
    @Json(name = "hour")
    @Nullable
    abstract Integer hour();

    /**
     * The JSON keys are abbreviated here: min and sec map to minute and second.
     */
    @SerializedName("min")
    @Json(name = "min")
    @Nullable
    abstract Integer minute();

    @SerializedName("sec")
    @Json(name = "sec")
    @Nullable
    abstract Integer second();

    @SerializedName("month")
    @Json(name = "month")
    @Nullable
    abstract Integer month();

    @SerializedName("year")
    @Json(name = "year")
    @Nullable
    abstract Integer year();

    /**
     * <b>
     * Returns current day of robot
     *
     * @return current day
     */
    public Integer getDay() {
        return day();
    }

    /**
     * <b>
     * Returns current hour of robot (24h)
     *
     * @return current hour
     */
    public Integer getHour() {
        // Expected in 24-hour form, because convertToCalendar passes it as HOUR_OF_DAY.
        return hour();
    }

    /**
     * <b>
     * Returns current minutes of robot
     *
     * @return current minutes
     */
    public Integer getMinute() {
        return minute();
    }

    /**
     * <b>
     * Returns current seconds of robot
     *
     * @return current seconds
     */
    public Integer getSecond() {
        return second();
    }

    /**
     * <b>
     * Returns current month of robot
     *
     * @return current month
     */
    public Integer getMonth() {
        return month();
    }

    /**
     * <b>
     * Returns current year of robot
     *
     * @return current year
     */
    public Integer getYear() {
        return year();
    }

    public static Builder builder() {
        return new $$$AutoValue_BluetoothDateTimeResponse.Builder();
    }

    public static BluetoothDateTimeResponse createFromParcel(Parcel in) {
        return AutoValue_BluetoothDateTimeResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BluetoothDateTimeResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BluetoothDateTimeResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothDateTimeResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BluetoothDateTimeResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Convert this model to a Calendar object
     */
    public Calendar convertToCalendar() {
        // Starts from the current time in the default time zone. Only the fields set below are
        // replaced.
        Calendar calendar = new GregorianCalendar();

        // All six fields are required. Checking here prevents a NullPointerException when they are
        // unboxed in calendar.set.
        if (getDay() == null ||
                getHour() == null ||
                getMinute() == null ||
                getSecond() == null ||
                getMonth() == null ||
                getYear() == null) {
            throw new IllegalStateException("Incomplete date sent by robot");
        }

        // Calendar months are zero-based, so the robot's month is shifted down by one: month 3
        // becomes Calendar.MARCH (2). Milliseconds are not set and keep their value from when the
        // calendar was created. GregorianCalendar is lenient by default, so out-of-range values
        // roll over; for example, second 60 becomes the next minute.
        calendar.set(year(), month() - 1, day(), hour(), minute(), second());

        return calendar;
    }

    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder day(Integer day);

        public abstract Builder hour(Integer hour);

        public abstract Builder minute(Integer minute);

        public abstract Builder second(Integer second);

        public abstract Builder month(Integer month);

        public abstract Builder year(Integer year);

        @Override
        public abstract BluetoothDateTimeResponse build();
    }
}
