/*
 * Writes a Wi-Fi status, with connection status, ssid, rssi, MAC address and IP address, to a
 * Parcel and reads it back in that order. All five fields are nullable and each is preceded by a
 * flag, 0 for present and 1 for null. The status enum travels by its name.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_WIFIStatus extends $AutoValue_WIFIStatus {

    public static final Parcelable.Creator<AutoValue_WIFIStatus> CREATOR = new Parcelable.Creator<AutoValue_WIFIStatus>() {

        @Override
        public AutoValue_WIFIStatus createFromParcel(Parcel parcel) {
            return new AutoValue_WIFIStatus(
                    ((parcel.readInt() == 0) ? WIFIConnectionStatus.valueOf(parcel.readString()) : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? Integer.valueOf(parcel.readInt()) : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null));
        }

        @Override
        public AutoValue_WIFIStatus[] newArray(int size) {
            return new AutoValue_WIFIStatus[size];
        }
    };

    AutoValue_WIFIStatus(
            @Nullable WIFIConnectionStatus status,
            @Nullable String ssid,
            @Nullable Integer rssi,
            @Nullable String macAddress,
            @Nullable String ipAddress) {
        super(status, ssid, rssi, macAddress, ipAddress);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: a status whose name is CONNECTED writes 0 then "CONNECTED", and null writes
        // only 1.
        if (status() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(status().name());
        }
        if (ssid() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(ssid());
        }
        // Each flag must stay directly before its value, because the reader decides from that one
        // int whether to read the next value.
        if (rssi() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(rssi());
        }
        if (macAddress() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(macAddress());
        }
        // The IP address is the final field and matches the creator's last argument.
        if (ipAddress() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(ipAddress());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
