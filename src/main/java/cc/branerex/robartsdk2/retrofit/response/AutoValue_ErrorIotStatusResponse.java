/*
 * Writes the code and message to an Android Parcel and reads them back, each as a presence flag
 * followed by the string only when present.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ErrorIotStatusResponse extends $AutoValue_ErrorIotStatusResponse {
    AutoValue_ErrorIotStatusResponse(String code, String message) {
        super(code, message);
    }

    public static final Parcelable.Creator<AutoValue_ErrorIotStatusResponse> CREATOR = new Parcelable.Creator<AutoValue_ErrorIotStatusResponse>() {
        @Override
        public AutoValue_ErrorIotStatusResponse createFromParcel(Parcel in) {
            // Arguments are read in the order writeToParcel writes them; flag 0 means a string
            // follows, and any other flag gives null.
            return new AutoValue_ErrorIotStatusResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_ErrorIotStatusResponse[] newArray(int size) {
            return new AutoValue_ErrorIotStatusResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (code() == null) {
            // For code "E1" and a null message, the parcel holds 0, "E1", 1.
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(code());
        }
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }
}
