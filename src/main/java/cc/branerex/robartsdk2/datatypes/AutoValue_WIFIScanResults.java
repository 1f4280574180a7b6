/*
 * Parcels a Wi-Fi scan response as an optional scanning flag followed by the list of scan results.
 * The nullable boolean is encoded as a presence int followed by a 1 or 0 value, and the list
 * relies on writeList.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_WIFIScanResults extends $AutoValue_WIFIScanResults {

    public static final Parcelable.Creator<AutoValue_WIFIScanResults> CREATOR = new Parcelable.Creator<AutoValue_WIFIScanResults>() {

        @Override
        public AutoValue_WIFIScanResults createFromParcel(Parcel parcel) {
            return new AutoValue_WIFIScanResults(
                    ((parcel.readInt() == 0) ? Boolean.valueOf(parcel.readInt() == 1) : null),
                    parcel.readArrayList(WIFIScanResult.class.getClassLoader()));
        }

        @Override
        public AutoValue_WIFIScanResults[] newArray(int size) {
            return new AutoValue_WIFIScanResults[size];
        }
    };

    AutoValue_WIFIScanResults(
            @Nullable Boolean scanning,
            List<WIFIScanResult> scan) {
        super(scanning, scan);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (scanning() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // Unboxing is reached only in the branch where scanning() is non-null.
            parcel.writeInt(scanning() ? 1 : 0);
        }
        // The list is written after the boolean pair, matching the creator's second argument.
        parcel.writeList(scan());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
