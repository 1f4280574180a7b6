/*
 * Parcels a single Wi-Fi scan entry of eight nullable values: ssid, rawSsid, macAddress, chnNr,
 * protocol, pairwiseCipher, groupCipher and rssi. writeToParcel emits them in that order, each as
 * an int marker followed by the value only when it is non-null. CREATOR reads them back in the
 * same order into the package-private constructor. Because nothing in the stream names the fields,
 * the two sequences must be kept in step, or every later field is misread.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WifiScanResponse extends $AutoValue_WifiScanResponse {
    AutoValue_WifiScanResponse(final String ssid, final String rawSsid,
            final String macAddress, final Integer chnNr, final String protocol,
            final String pairwiseCipher, final String groupCipher, final Integer rssi) {
        super(ssid, rawSsid, macAddress, chnNr, protocol, pairwiseCipher, groupCipher, rssi);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if (ssid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ssid());
        }
        if (rawSsid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawSsid());
        }
        if (macAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(macAddress());
        }
        if (chnNr() == null) {
            // chnNr is written with writeInt; for example, channel 6 gives 0 then 6, while null
            // gives only 1.
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(chnNr());
        }
        if (protocol() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(protocol());
        }
        if (pairwiseCipher() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pairwiseCipher());
        }
        if (groupCipher() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(groupCipher());
        }
        if (rssi() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(rssi());
        }
    }

    public static final Parcelable.Creator<AutoValue_WifiScanResponse> CREATOR
            = new Parcelable.Creator<AutoValue_WifiScanResponse>() {
        @Override
        public AutoValue_WifiScanResponse createFromParcel(Parcel in) {
            // Arguments run left to right, so markers and values are consumed in write order;
            // chnNr and rssi are read with readInt and boxed to Integer, and the rest are read
            // with readString.
            return new AutoValue_WifiScanResponse(
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readInt() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readInt() : null)
            );
        }

        @Override
        public AutoValue_WifiScanResponse[] newArray(int size) {
            return new AutoValue_WifiScanResponse[size];
        }
    };
}
