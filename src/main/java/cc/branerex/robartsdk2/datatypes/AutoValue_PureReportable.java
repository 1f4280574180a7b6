/*
 * Makes the single nullable raw response string parcelable, so the value can cross Android process
 * or component boundaries. writeToParcel emits an int presence flag and then the string, and
 * CREATOR reads them back in the same order to rebuild the object.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PureReportable extends $AutoValue_PureReportable {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_PureReportable> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_PureReportable>() {
        @Override
        public AutoValue_PureReportable createFromParcel(Parcel in) {
            return new AutoValue_PureReportable(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_PureReportable[] newArray(int size) {
            return new AutoValue_PureReportable[size];
        }
    };

    AutoValue_PureReportable(
            String rawResponse) {
        super(rawResponse);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 means null and nothing follows. Flag 0 means the string follows, which is exactly
        // what createFromParcel tests for before reading it.
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
