/*
 * Parcels a robot flag snapshot made of an optional raw response string and three lists of
 * RobotFlagType: not-ready, notification and error flags. The string uses an int presence flag and
 * the lists are written with writeList. createFromParcel rebuilds them by position, so the three
 * lists must be read in the same order they are written.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotFlags extends $AutoValue_RobotFlags {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobotFlags> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobotFlags>() {
        @Override
        public AutoValue_RobotFlags createFromParcel(Parcel in) {
            // The three readArrayList calls map to notReady, notification and error in that order.
            // Each uses the RobotFlagType class loader to resolve list elements.
            return new AutoValue_RobotFlags(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(RobotFlagType.class.getClassLoader()),
                    in.readArrayList(RobotFlagType.class.getClassLoader()),
                    in.readArrayList(RobotFlagType.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RobotFlags[] newArray(int size) {
            return new AutoValue_RobotFlags[size];
        }
    };

    AutoValue_RobotFlags(
            String rawResponse,
            java.util.List<cc.branerex.robartsdk2.datatypes.RobotFlagType> notReady,
            java.util.List<cc.branerex.robartsdk2.datatypes.RobotFlagType> notification,
            java.util.List<cc.branerex.robartsdk2.datatypes.RobotFlagType> error)
    {
        super(rawResponse, notReady, notification, error);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // The lists are written back to back with no separator. Reordering these three lines
        // without reordering the reads would put flags in the wrong category.
        dest.writeList(notReady());
        dest.writeList(notification());
        dest.writeList(error());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
