/*
 * Parcels a real-time-clock value as six optional Integer fields: year, month, day, hour, minute
 * and second. Each field is an int presence flag followed by the int value when present, and
 * createFromParcel consumes six flag-value pairs in that same order. No range checks are made, so
 * the integers the object holds are carried through as they are.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Rtc extends $AutoValue_Rtc {

    public static final Parcelable.Creator<AutoValue_Rtc> CREATOR
            = new Parcelable.Creator<AutoValue_Rtc>() {
        @Override
        public AutoValue_Rtc createFromParcel(Parcel in) {
            // All six reads look alike, so the constructor argument order alone decides which
            // value becomes year, month and so on. That order must mirror the write order below.
            return new AutoValue_Rtc(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_Rtc[] newArray(int size) {
            return new AutoValue_Rtc[size];
        }
    };

    AutoValue_Rtc(
            Integer year,
            Integer month,
            Integer day,
            Integer hour,
            Integer minute,
            Integer second) {
        super(year, month, day, hour, minute, second);
    }

    /**
     * Size example: with all six fields set, the parcel gets twelve ints (48 bytes). With all six
     * null, it gets only the six flag ints (24 bytes).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (year() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(year());
        }
        if (month() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(month());
        }
        if (day() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(day());
        }
        if (hour() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hour());
        }
        if (minute() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(minute());
        }
        if (second() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(second());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
