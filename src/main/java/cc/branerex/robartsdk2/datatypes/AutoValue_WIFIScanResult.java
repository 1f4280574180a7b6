/*
 * Flattens one Wi-Fi scan result of eight fields into a Parcel and rebuilds it. The fields go in
 * order: ssid, rawSsid, bssid, channel, protocol, pairwiseChiper, groupChiper and rssi. Every
 * field is nullable and is preceded by an int flag, 0 when a value follows and 1 when it is null.
 * The creator reads each flag and then the value only on 0, in exactly the order writeToParcel
 * writes them.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_WIFIScanResult extends $AutoValue_WIFIScanResult {

    public static final Parcelable.Creator<AutoValue_WIFIScanResult> CREATOR = new Parcelable.Creator<AutoValue_WIFIScanResult>() {

        @Override
        public AutoValue_WIFIScanResult createFromParcel(Parcel parcel) {
            // The three leading strings and the three after channel share one flag-then-string
            // pattern, but their positions are not interchangeable. Reading protocol where bssid
            // belongs would silently swap the values.
            return new AutoValue_WIFIScanResult(
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? Integer.valueOf(parcel.readInt()) : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? Integer.valueOf(parcel.readInt()) : null));
        }

        @Override
        public AutoValue_WIFIScanResult[] newArray(int size) {
            return new AutoValue_WIFIScanResult[size];
        }
    };

    AutoValue_WIFIScanResult(
            @Nullable String ssid,
            @Nullable String rawSsid,
            @Nullable String bssid,
            @Nullable Integer channel,
            @Nullable String protocol,
            @Nullable String pairwiseChiper,
            @Nullable String groupChiper,
            @Nullable Integer rssi) {
        super(ssid, rawSsid, bssid, channel, protocol, pairwiseChiper, groupChiper, rssi);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: ssid "net" writes 0 then "net". A null ssid writes 1 and no string, so the next
        // int read is the rawSsid flag.
        if (ssid() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(ssid());
        }
        if (rawSsid() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawSsid());
        }
        if (bssid() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(bssid());
        }
        // channel is the first int field; its value is unboxed into writeInt only in the non-null
        // branch.
        if (channel() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(channel());
        }
        if (protocol() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(protocol());
        }
        // The cipher strings follow protocol and must stay in the order pairwiseChiper, then
        // groupChiper, to match the creator.
        if (pairwiseChiper() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(pairwiseChiper());
        }
        if (groupChiper() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(groupChiper());
        }
        // rssi is the last field, and its read is the creator's eighth argument.
        if (rssi() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(rssi());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
