/*
 * Parcels a Wi-Fi status made of status, ssid, rssi, macAddress and ipAddress. writeToParcel and
 * CREATOR handle these in that fixed order, each behind an int marker where 1 means null and 0
 * means the value follows. Adding or reordering a field therefore has to change both sides
 * together.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WIFIStatusResponse extends $AutoValue_WIFIStatusResponse {
    AutoValue_WIFIStatusResponse(final String status, final String ssid,
            final Integer rssi, final String macAddress, final String ipAddress) {
        super(status, ssid, rssi, macAddress, ipAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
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
        if (rssi() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // rssi is the only int field; a value of -60 writes 0 then -60, and a null rssi writes
            // 1 with no value after it.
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

    public static final Parcelable.Creator<AutoValue_WIFIStatusResponse> CREATOR
            = new Parcelable.Creator<AutoValue_WIFIStatusResponse>() {
        @Override
        public AutoValue_WIFIStatusResponse createFromParcel(Parcel in) {
            // Each argument reads its marker and then reads the value only when the marker is 0,
            // so the reads stay aligned with the writes even when some fields are null.
            return new AutoValue_WIFIStatusResponse(
                    ((in.readInt() == 0) ? in.readString() : null),
                    ((in.readInt() == 0) ? in.readString() : null),
                    ((in.readInt() == 0) ? in.readInt() : null),
                    ((in.readInt() == 0) ? in.readString() : null),
                    ((in.readInt() == 0) ? in.readString() : null)
            );
        }

        @Override
        public AutoValue_WIFIStatusResponse[] newArray(int size) {
            return new AutoValue_WIFIStatusResponse[size];
        }
    };
}
