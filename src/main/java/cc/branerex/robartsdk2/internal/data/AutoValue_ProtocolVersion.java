/*
 * Parcel serialization for the protocol version, writing three ints in major, minor, patch order
 * and reading them back in that same order.
 */
package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProtocolVersion extends $AutoValue_ProtocolVersion {

    AutoValue_ProtocolVersion(Integer versionMajor, Integer versionMinor, Integer patchLevel) {
        super(versionMajor, versionMinor, patchLevel);
    }

    public static final Parcelable.Creator<AutoValue_ProtocolVersion> CREATOR = new Parcelable.Creator<AutoValue_ProtocolVersion>() {
        @Override
        public AutoValue_ProtocolVersion createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three reads fill major, minor and
            // patch in write order.
            return new AutoValue_ProtocolVersion(
                    in.readInt(), in.readInt(), in.readInt()
            );
        }

        @Override
        public AutoValue_ProtocolVersion[] newArray(int size) {
            return new AutoValue_ProtocolVersion[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No null marker is written, so all three values must be set, since unboxing a null
        // Integer throws.
        dest.writeInt(versionMajor());
        dest.writeInt(versionMinor());
        dest.writeInt(patchLevel());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
