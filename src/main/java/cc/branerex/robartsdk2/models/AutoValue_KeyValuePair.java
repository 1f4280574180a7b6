/*
 * Writes a name and a password string to an Android Parcel and reads them back in that order. Each
 * is preceded by an int flag of 0, or replaced by a 1 alone when the value is null.
 */
package cc.branerex.robartsdk2.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_KeyValuePair extends $AutoValue_KeyValuePair {
    AutoValue_KeyValuePair(String name, String password) {
        super(name, password);
    }

    public static final Parcelable.Creator<AutoValue_KeyValuePair> CREATOR = new Parcelable.Creator<AutoValue_KeyValuePair>() {
        @Override
        public AutoValue_KeyValuePair createFromParcel(Parcel in) {
            // Name is read before password to match writeToParcel; reversing either side would
            // hand each value to the other field.
            return new AutoValue_KeyValuePair(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_KeyValuePair[] newArray(int size) {
            return new AutoValue_KeyValuePair[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (password() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(password());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }
}
