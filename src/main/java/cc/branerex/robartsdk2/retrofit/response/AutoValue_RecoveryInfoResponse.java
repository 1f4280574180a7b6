/*
 * Writes a recovery info value, a status code and a validation pattern, into an Android Parcel and
 * reads it back. Both are nullable strings. Each is preceded by a flag int, 0 when present and 1
 * when null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RecoveryInfoResponse extends $AutoValue_RecoveryInfoResponse {

    public static final Parcelable.Creator<AutoValue_RecoveryInfoResponse> CREATOR = new Parcelable.Creator<AutoValue_RecoveryInfoResponse>() {
        @Override
        public AutoValue_RecoveryInfoResponse createFromParcel(Parcel in) {
            // Reads the status code and then the validation pattern. A parcel of 1, 0, x gives a
            // null status code and the pattern x.
            return new AutoValue_RecoveryInfoResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RecoveryInfoResponse[] newArray(int size) {
            return new AutoValue_RecoveryInfoResponse[size];
        }
    };

    AutoValue_RecoveryInfoResponse(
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
        // Written second, so the CREATOR's second argument reads this pair.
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
