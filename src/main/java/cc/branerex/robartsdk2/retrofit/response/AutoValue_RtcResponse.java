/*
 * Carries a clock reading split into year, month, day, hour, minute and second through an Android
 * Parcel. All six are nullable Integers. Each is written as a flag int, followed by the value when
 * present, always in the order year to second. The CREATOR reads six flag-guarded ints in that
 * same order, so a number's position in the parcel alone decides which field it fills.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RtcResponse extends $AutoValue_RtcResponse {

    public static final Parcelable.Creator<AutoValue_RtcResponse> CREATOR = new Parcelable.Creator<AutoValue_RtcResponse>() {
        @Override
        public AutoValue_RtcResponse createFromParcel(Parcel in) {
            // Each argument reads a flag and, only when it is 0, a value. A reading with every
            // field null is six 1s. One with only hour set to 7 is 1, 1, 1, 0, 7, 1, 1.
            return new AutoValue_RtcResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_RtcResponse[] newArray(int size) {
            return new AutoValue_RtcResponse[size];
        }
    };

    AutoValue_RtcResponse(
            Integer year,
            Integer month,
            Integer day,
            Integer hour,
            Integer minute,
            Integer second) {
        super(year, month, day, hour, minute, second);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field adds one int to the parcel and a present one adds two, so the parcel holds
        // between six and twelve ints.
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
