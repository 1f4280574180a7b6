/*
 * Parcels a Wi-Fi scan result set made of a nullable scanning flag and a list of scans, and
 * CREATOR reads them back in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WIFIScanResultsResponse extends $AutoValue_WIFIScanResultsResponse {
    AutoValue_WIFIScanResultsResponse(final Boolean scanning,
            final List<WifiScanResponse> wifiScanResponses) {
        super(scanning, wifiScanResponses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if (scanning() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Boolean takes two ints: true writes 0 then 1, false writes 0 then 0, and null
            // writes just 1.
            dest.writeInt(scanning() ? 1 : 0);
        }
        dest.writeList(scans());
    }

    public static final Parcelable.Creator<AutoValue_WIFIScanResultsResponse> CREATOR
            = new Parcelable.Creator<AutoValue_WIFIScanResultsResponse>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_WIFIScanResultsResponse createFromParcel(Parcel in) {
            // The first argument reads the null marker, then turns the stored int back into a
            // Boolean by comparing it with 1; the list follows because it was written second.
            return new AutoValue_WIFIScanResultsResponse(
                    (in.readInt() == 0) ? in.readInt() == 1 : null,
                    in.readArrayList(WifiScanResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_WIFIScanResultsResponse[] newArray(int size) {
            return new AutoValue_WIFIScanResultsResponse[size];
        }
    };
}
