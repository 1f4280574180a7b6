/*
 * The Parcelable form of BatchResult, which holds a success count and an error count, either of
 * which may be null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BatchResult extends $AutoValue_BatchResult {
    AutoValue_BatchResult(
            Integer successCount,
            Integer errorCount) {
        super(successCount, errorCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each count gets its own marker. successCount 4 with errorCount null produces 0, 4, 1,
        // and the creator turns that back into 4 and null.
        if (successCount() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(successCount());
        }
        if (errorCount() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(errorCount());
        }
    }

    public static final Parcelable.Creator<AutoValue_BatchResult> CREATOR = new Parcelable.Creator<AutoValue_BatchResult>() {
        @Override
        public AutoValue_BatchResult createFromParcel(Parcel in) {
            // The value after a marker is read and boxed with Integer.valueOf only when that
            // marker was 0.
            return new AutoValue_BatchResult((in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null, (in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null);
        }

        @Override
        public AutoValue_BatchResult[] newArray(int size) {
            return new AutoValue_BatchResult[size];
        }
    };

}
