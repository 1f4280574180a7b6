/*
 * Parcels a RobotIdResponseList as its single robots list, writing it with Parcel.writeList and
 * restoring it with readArrayList.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RobotIdResponseList extends $AutoValue_RobotIdResponseList {

    AutoValue_RobotIdResponseList(List<RobotIdResponse> robots) {
        super(robots);
    }

    public static final Parcelable.Creator<AutoValue_RobotIdResponseList> CREATOR
            = new Parcelable.Creator<AutoValue_RobotIdResponseList>() {
        @Override
        public AutoValue_RobotIdResponseList createFromParcel(Parcel in) {
            // RobotIdResponse's class loader is passed so the Parcel can resolve the element class
            // when it reads the list back.
            return new AutoValue_RobotIdResponseList(
                    in.readArrayList(RobotIdResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RobotIdResponseList[] newArray(int size) {
            return new AutoValue_RobotIdResponseList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(robots());
    }
}
