/*
 * Lets a push notification request with token, type and uri travel through an Android Parcel.
 * writeToParcel writes the three strings in order, and CREATOR reads them back in the same order
 * into a new instance through the constructor, which hands them to the superclass.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PushNotificationRequest extends $AutoValue_PushNotificationRequest {

    public static final Parcelable.Creator<AutoValue_PushNotificationRequest> CREATOR = new Parcelable.Creator<AutoValue_PushNotificationRequest>() {
        @Override
        public AutoValue_PushNotificationRequest createFromParcel(Parcel in) {
            // Reads must follow the write order in writeToParcel. Reading in another order would,
            // for instance, place the written token in type.
            return new AutoValue_PushNotificationRequest(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_PushNotificationRequest[] newArray(int size) {
            return new AutoValue_PushNotificationRequest[size];
        }
    };

    AutoValue_PushNotificationRequest(
            String token,
            String type,
            String uri) {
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
        // Returns 0 because the parcel holds only strings, with no file descriptors.
        return 0;
    }
}
