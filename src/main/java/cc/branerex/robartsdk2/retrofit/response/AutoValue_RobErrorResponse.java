/*
 * Passes an error response, an integer code, a tag and a message, through an Android Parcel. All
 * three are nullable. Each is stored as a flag int, either 0 followed by the value or a lone 1 for
 * null, in the order code, tag, message.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobErrorResponse extends $AutoValue_RobErrorResponse {

    public static final Parcelable.Creator<AutoValue_RobErrorResponse> CREATOR = new Parcelable.Creator<AutoValue_RobErrorResponse>() {
        @Override
        public AutoValue_RobErrorResponse createFromParcel(Parcel in) {
            // The first pair is read as an int and the next two as strings, so the type at each
            // position must stay in step with writeToParcel. Code 404 with no tag or message reads
            // 0, 404, 1, 1.
            return new AutoValue_RobErrorResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RobErrorResponse[] newArray(int size) {
            return new AutoValue_RobErrorResponse[size];
        }
    };

    AutoValue_RobErrorResponse(
            Integer errorCode,
            String errorTag,
            String errorMessage) {
        super(errorCode, errorTag, errorMessage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null code writes only the flag, so no placeholder int follows it.
        if (errorCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(errorCode());
        }
        if (errorTag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(errorTag());
        }
        if (errorMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(errorMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
