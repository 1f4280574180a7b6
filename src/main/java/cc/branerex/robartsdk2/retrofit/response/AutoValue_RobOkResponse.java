/*
 * Parcels a success response that holds one nullable message string. The message is written as
 * flag 0 plus the string, or as a lone flag 1 when it is null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobOkResponse extends $AutoValue_RobOkResponse {

    public static final Parcelable.Creator<AutoValue_RobOkResponse> CREATOR = new Parcelable.Creator<AutoValue_RobOkResponse>() {
        @Override
        public AutoValue_RobOkResponse createFromParcel(Parcel in) {
            // Any flag other than 0 yields a null message, and nothing further is read.
            return new AutoValue_RobOkResponse(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RobOkResponse[] newArray(int size) {
            return new AutoValue_RobOkResponse[size];
        }
    };

    AutoValue_RobOkResponse(
            String message) {
        super(message);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
