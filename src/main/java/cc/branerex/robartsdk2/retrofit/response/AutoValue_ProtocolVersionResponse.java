/*
 * Moves a protocol version of major, minor and patch level through an Android Parcel. Major and
 * patch level are nullable, and each is preceded by a flag int. Minor is written as a bare int
 * with no flag.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProtocolVersionResponse extends $AutoValue_ProtocolVersionResponse {

    public static final Parcelable.Creator<AutoValue_ProtocolVersionResponse> CREATOR = new Parcelable.Creator<AutoValue_ProtocolVersionResponse>() {
        @Override
        public AutoValue_ProtocolVersionResponse createFromParcel(Parcel in) {
            // The middle argument reads minor without a flag check, so it must line up with the
            // unflagged writeInt in writeToParcel. Version 2.1 with no patch level reads 0, 2, 1,
            // 1.
            return new AutoValue_ProtocolVersionResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_ProtocolVersionResponse[] newArray(int size) {
            return new AutoValue_ProtocolVersionResponse[size];
        }
    };

    AutoValue_ProtocolVersionResponse(
            Integer versionMajor,
            Integer versionMinor,
            Integer patchLevel) {
        super(versionMajor, versionMinor, patchLevel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (versionMajor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(versionMajor());
        }
        // versionMinor is unboxed directly, so this expects a non-null minor version.
        dest.writeInt(versionMinor());
        if (patchLevel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(patchLevel());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
