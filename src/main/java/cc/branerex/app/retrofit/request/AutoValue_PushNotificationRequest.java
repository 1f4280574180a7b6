/*
 * Lets a PushNotificationRequest travel in a Parcel. writeToParcel stores token, type and uri in
 * that order, and CREATOR reads them back in the same order into the constructor.
 */
package cc.branerex.app.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form. The three strings are written bare, with no null flag, since the constructor
 * rejects null.
 */
final class AutoValue_PushNotificationRequest extends $AutoValue_PushNotificationRequest {
    public static final Parcelable.Creator<AutoValue_PushNotificationRequest> CREATOR
            = new Parcelable.Creator<AutoValue_PushNotificationRequest>() {

        @Override
        public AutoValue_PushNotificationRequest createFromParcel(Parcel in) {
            // The read order must match both writeToParcel and the constructor's (token, type,
            // uri) order, which differs from the declaration order uri, token, type.
            return new AutoValue_PushNotificationRequest(
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_PushNotificationRequest[] newArray(int size) {
            return new AutoValue_PushNotificationRequest[size];
        }
    };

    AutoValue_PushNotificationRequest(String token, String type, String uri) {
        super(token, type, uri);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token());
        dest.writeString(type());
        dest.writeString(uri());
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }
}
