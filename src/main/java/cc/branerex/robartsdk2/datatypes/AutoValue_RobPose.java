/*
 * Parcels a robot pose record: raw response text, a docking pose, a map id and a timestamp. The
 * string and boxed scalar fields each get an int presence flag ahead of the value, while the
 * nested DockingPose is delegated to its own Parcelable handling. createFromParcel reads the four
 * fields back in the same sequence writeToParcel wrote them.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobPose extends $AutoValue_RobPose {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobPose> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobPose>() {
        @Override
        public AutoValue_RobPose createFromParcel(Parcel in) {
            // The DockingPose class loader lets readParcelable locate that type's CREATOR. The
            // mapId and timestamp reads must stay int and long to match writeInt and writeLong
            // below.
            return new AutoValue_RobPose(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(cc.branerex.robartsdk2.datatypes.DockingPose.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readLong() : null
            );
        }

        @Override
        public AutoValue_RobPose[] newArray(int size) {
            return new AutoValue_RobPose[size];
        }
    };

    AutoValue_RobPose(
            String rawResponse,
            DockingPose pose,
            Integer mapId,
            Long timestamp) {
        super(rawResponse, pose, mapId, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        dest.writeParcelable(pose(), flags);
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        // Example: timestamp 1500 writes flag 0 and then the long 1500. A null timestamp writes
        // only flag 1, so no long is read back for it.
        if (timestamp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(timestamp());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
