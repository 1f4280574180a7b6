/*
 * Parcels a list of Event notifications together with an identifier string. writeToParcel writes
 * the list and then the identifier, and createFromParcel reads them in that same order, using the
 * Event class loader so the list elements can be reconstructed.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotEvents extends $AutoValue_RobotEvents {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobotEvents> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_RobotEvents>() {
        @Override
        public AutoValue_RobotEvents createFromParcel(Parcel in) {
            return new AutoValue_RobotEvents(
                    in.readArrayList(cc.branerex.robartsdk2.datatypes.Event.class.getClassLoader()),
                    in.readString()
            );
        }

        @Override
        public AutoValue_RobotEvents[] newArray(int size) {
            return new AutoValue_RobotEvents[size];
        }
    };

    AutoValue_RobotEvents(
            java.util.List<cc.branerex.robartsdk2.datatypes.Event> robotNotifications,
            String uniqueID) {
        super(robotNotifications, uniqueID);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(robotNotifications());
        // No presence flag is used here: the identifier goes straight through writeString and
        // comes back through the paired readString above. The list is read back as an ArrayList.
        dest.writeString(uniqueID());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
