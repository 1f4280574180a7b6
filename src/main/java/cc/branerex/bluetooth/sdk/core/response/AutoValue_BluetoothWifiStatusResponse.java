/*
 * Parcels a Wi-Fi status reply of five nullable fields: status, ssid, rssi, MAC address and IP
 * address. writeToParcel and createFromParcel handle them in that same order, and each field is
 * preceded by a marker int where 1 means null and 0 means the value follows. Changing the order on
 * one side alone misreads every later field.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothWifiStatusResponse extends $AutoValue_BluetoothWifiStatusResponse {
    AutoValue_BluetoothWifiStatusResponse(String status, String ssid, Integer rssi, String macAddress, String ipAddress) {
        super(status, ssid, rssi, macAddress, ipAddress);
    }

    public static final Parcelable.Creator<AutoValue_BluetoothWifiStatusResponse> CREATOR = new Parcelable.Creator<AutoValue_BluetoothWifiStatusResponse>() {
        @Override
        public AutoValue_BluetoothWifiStatusResponse createFromParcel(Parcel in) {
            // Constructor arguments are evaluated left to right, so each ternary consumes its
            // marker and optional value before the next field's marker is read.
            return new AutoValue_BluetoothWifiStatusResponse(
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BluetoothWifiStatusResponse[] newArray(int size) {
            return new AutoValue_BluetoothWifiStatusResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        if (ssid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ssid());
        }
        // The null check comes before writeInt so the Integer is only unboxed when present; an
        // rssi of -60 is written as 0 then -60.
        if (rssi() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(rssi());
        }
        if (macAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(macAddress());
        }
        if (ipAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ipAddress());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
