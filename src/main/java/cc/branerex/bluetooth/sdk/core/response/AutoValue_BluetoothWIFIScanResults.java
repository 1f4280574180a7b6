/*
 * Parcels a Wi-Fi scan result made of a nullable scanning flag and a list of scan entries, writing
 * and reading the fields in the same fixed order. Before the flag it writes a marker int: 1 means
 * null, and 0 means a value follows.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BluetoothWIFIScanResults extends $AutoValue_BluetoothWIFIScanResults {
    AutoValue_BluetoothWIFIScanResults(Boolean scanning, List<BluetoothWIFIScanResultResponse> scan) {
        super(scanning, scan);
    }

    public static final Parcelable.Creator<AutoValue_BluetoothWIFIScanResults> CREATOR = new Parcelable.Creator<AutoValue_BluetoothWIFIScanResults>() {
        @Override
        public AutoValue_BluetoothWIFIScanResults createFromParcel(Parcel in) {
            return new AutoValue_BluetoothWIFIScanResults(
                in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null, 
                in.readArrayList(BluetoothWIFIScanResultResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_BluetoothWIFIScanResults[] newArray(int size) {
            return new AutoValue_BluetoothWIFIScanResults[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: scanning true writes 0 then 1, false writes 0 then 0, and null writes only 1;
        // createFromParcel reads the marker first and reads a second int only when the marker is
        // 0.
        if (scanning() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(scanning() ? 1 : 0);
        }
        dest.writeList(scan());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
