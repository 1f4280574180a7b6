/*
 * Stores a journal filter in an Android Parcel and rebuilds it from one; the filter is a unit plus
 * an optional since/until date range. Each of the three fields is written as a presence marker (0
 * present, 1 null) followed by its value, and the fields are read back in the same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import java.util.Date;

final class AutoValue_JournalFilterParams extends $AutoValue_JournalFilterParams {
    public static final Creator<AutoValue_JournalFilterParams> CREATOR = new Creator<AutoValue_JournalFilterParams>() {
        @Override
        public AutoValue_JournalFilterParams createFromParcel(Parcel in) {
            // The unit is rebuilt with valueOf from its stored constant name. Both dates come back
            // through readSerializable and a cast to Date, since since comes before until.
            return new AutoValue_JournalFilterParams(in.readInt() == 0 ? JournalUnit.valueOf(in.readString()) : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readInt() == 0 ? (Date) in.readSerializable() : null);
        }

        @Override
        public AutoValue_JournalFilterParams[] newArray(int size) {
            return new AutoValue_JournalFilterParams[size];
        }
    };

    AutoValue_JournalFilterParams(JournalUnit unit, Date since, Date until) {
        super(unit, since, until);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (unit() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            // Only the enum's name is stored, so reading depends on the constant still existing
            // under that name.
            dest.writeString(unit().name());
        }
        if (since() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeSerializable(since());
        }
        if (until() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeSerializable(until());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
