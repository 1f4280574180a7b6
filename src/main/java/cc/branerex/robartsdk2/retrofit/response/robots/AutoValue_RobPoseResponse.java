/*
 * Flattens a RobPoseResponse (map id, x1, y1, heading and timestamp) into a Parcel and rebuilds
 * it. Each of the five fields is written as a null marker followed by its value when present.
 * CREATOR reads them back in the same order, so the two methods must always change together.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobPoseResponse extends $AutoValue_RobPoseResponse {

    AutoValue_RobPoseResponse(Integer mapId, Integer x1,
            Integer y1, Integer heading, Long timestamp) {
        super(mapId, x1, y1, heading, timestamp);
    }

    public static final Parcelable.Creator<AutoValue_RobPoseResponse> CREATOR
            = new Parcelable.Creator<AutoValue_RobPoseResponse>() {
        @Override
        public AutoValue_RobPoseResponse createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so each marker read is followed at once
            // by its value read. For example, the ints 0,3,1,0,10 give mapId 3, x1 null and y1 10.
            return new AutoValue_RobPoseResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readLong() : null
            );
        }

        @Override
        public AutoValue_RobPoseResponse[] newArray(int size) {
            return new AutoValue_RobPoseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        if (x1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(x1());
        }
        if (y1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(y1());
        }
        if (heading() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(heading());
        }
        // The timestamp is the only field written as a long, so the reader must use readLong to
        // stay in step with it.
        if (timestamp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(timestamp());
        }
    }
}
