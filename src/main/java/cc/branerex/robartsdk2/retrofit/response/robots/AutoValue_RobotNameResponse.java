/*
 * Lets a RobotNameResponse travel in a Parcel by writing its one name field behind a null marker
 * and reading it back through CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotNameResponse extends $AutoValue_RobotNameResponse {

    AutoValue_RobotNameResponse(String name) {
        super(name);
    }

    public static final Parcelable.Creator<AutoValue_RobotNameResponse> CREATOR
            = new Parcelable.Creator<AutoValue_RobotNameResponse>() {
        @Override
        public AutoValue_RobotNameResponse createFromParcel(Parcel in) {
            // The string is read only when the marker is 0, so a null name uses just one int in
            // the Parcel.
            return new AutoValue_RobotNameResponse(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RobotNameResponse[] newArray(int size) {
            return new AutoValue_RobotNameResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 on its own stands for a null name; marker 0 is followed by the string, matching
        // what createFromParcel expects.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
    }
}
