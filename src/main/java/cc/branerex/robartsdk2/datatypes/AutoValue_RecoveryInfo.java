/*
 * Carries a status code and a validation pattern, both optional strings, through an Android
 * Parcel. Each field is encoded as an int flag (0 present, 1 null), followed by the string when
 * present. createFromParcel must consume the fields in exactly the order writeToParcel produced
 * them: statusCode first, then validationPattern.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RecoveryInfo extends $AutoValue_RecoveryInfo {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RecoveryInfo> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RecoveryInfo>() {
        @Override
        public AutoValue_RecoveryInfo createFromParcel(Parcel in) {
            // Argument order matches the constructor: the first flag-and-string pair becomes
            // statusCode and the second becomes validationPattern. Swapping either side would
            // silently exchange the two values.
            return new AutoValue_RecoveryInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RecoveryInfo[] newArray(int size) {
            return new AutoValue_RecoveryInfo[size];
        }
    };

    AutoValue_RecoveryInfo(
            String statusCode,
            String validationPattern) {
        super(statusCode, validationPattern);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (statusCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(statusCode());
        }
        if (validationPattern() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(validationPattern());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
