/*
 * Final IotLoginUserRequest class that adds Parcelable support, writing a null flag before the
 * optional login so that a null login survives a round trip through a Parcel.
 */
package cc.branerex.app.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotLoginUserRequest extends $AutoValue_IotLoginUserRequest {
    public static final Parcelable.Creator<AutoValue_IotLoginUserRequest> CREATOR
            = new Parcelable.Creator<AutoValue_IotLoginUserRequest>() {

        @Override
        public AutoValue_IotLoginUserRequest createFromParcel(Parcel in) {
            // Reads the flag written by writeToParcel: 0 means a string follows, and any other
            // value means the login was null and nothing more was written.
            String loginUser_ = (in.readInt() == 0) ? in.readString() : null;
            return new AutoValue_IotLoginUserRequest(loginUser_);
        }

        @Override
        public AutoValue_IotLoginUserRequest[] newArray(int size) {
            return new AutoValue_IotLoginUserRequest[size];
        }
    };

    AutoValue_IotLoginUserRequest(String loginUser) {
        super(loginUser);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (loginUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(loginUser());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
