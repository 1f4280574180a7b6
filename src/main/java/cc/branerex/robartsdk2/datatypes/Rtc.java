/*
 * Clock reading split into six nullable integer fields: year, month, day, hour, minute and second.
 * Values are stored exactly as given, with no range or calendar check. An unset field reads back
 * as null. Builder setters may be called in any order, and newBuilder copies all six fields.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Rtc implements Parcelable {
    @Nullable
    abstract Integer year();

    public  Integer getYear() {
        return year();
    }

    @Nullable
    abstract Integer month();

    public  Integer getMonth() {
        return month();
    }

    @Nullable
    abstract Integer day();

    public Integer getDay() {
        // Returned exactly as stored; a day that does not exist in the month is not rejected.
        return day();
    }

    @Nullable
    abstract Integer hour();

    public Integer getHour() {
        return hour();
    }

    @Nullable
    abstract Integer minute();

    public Integer getMinute() { return minute(); }

    @Nullable
    abstract Integer second();

    public Integer getSecond() {
        return second();
    }

    public abstract Builder newBuilder();


    public static Builder builder() {
        return new AutoValue_Rtc.Builder();
    }

    /**
     * The order in which setters are declared has no effect; each one sets its own field.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Rtc build();

        public abstract Builder hour(Integer hour);

        public abstract Builder minute(Integer minute);

        public abstract Builder day(Integer day);

        public abstract Builder month(Integer month);

        public abstract Builder year(Integer year);

        public abstract Builder second(Integer second);
    }

    public static Rtc createFromParcel(Parcel in) {
        return AutoValue_Rtc.CREATOR.createFromParcel(in);
    }
}
