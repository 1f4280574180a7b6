/*
 * Sends three string lists, the not-ready, notification and error flags, through an Android
 * Parcel. The lists carry no presence flags. Each is written whole with writeList and read back
 * with readArrayList in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RobotFlagsResponse extends $AutoValue_RobotFlagsResponse {

    public static final Parcelable.Creator<AutoValue_RobotFlagsResponse> CREATOR = new Parcelable.Creator<AutoValue_RobotFlagsResponse>() {
        @Override
        public AutoValue_RobotFlagsResponse createFromParcel(Parcel in) {
            // The three reads are positional: the first list becomes notReady, the second
            // notification and the third error, matching the writes below.
            return new AutoValue_RobotFlagsResponse(
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RobotFlagsResponse[] newArray(int size) {
            return new AutoValue_RobotFlagsResponse[size];
        }
    };

    AutoValue_RobotFlagsResponse(
            List<String> notReady,
            List<String> notification,
            List<String> error) {
        super(notReady, notification, error);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order of these three calls must match the CREATOR's reads.
        dest.writeList(notReady());
        dest.writeList(notification());
        dest.writeList(error());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
