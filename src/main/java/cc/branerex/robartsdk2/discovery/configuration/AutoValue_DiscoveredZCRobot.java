/*
 * Makes a discovered robot Parcelable by writing name, uniqueId, host and port in that order and
 * reading them back in the same order. Name, host and port each carry an int flag, 0 before a
 * value and 1 for null with no value. uniqueId is written without a flag, and writeString and
 * readString carry a null for it themselves.
 */
package cc.branerex.robartsdk2.discovery.configuration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DiscoveredZCRobot extends $AutoValue_DiscoveredZCRobot {
    AutoValue_DiscoveredZCRobot(String name, String uniqueId, String host, Integer port) {
        super(name, uniqueId, host, port);
    }

    public static final Parcelable.Creator<AutoValue_DiscoveredZCRobot> CREATOR = new Parcelable.Creator<AutoValue_DiscoveredZCRobot>() {
        @Override
        public AutoValue_DiscoveredZCRobot createFromParcel(Parcel in) {
            // The port flag decides whether an int is read and boxed into the Integer argument or
            // null is passed; a port of 8080 is written as 0 followed by 8080.
            return new AutoValue_DiscoveredZCRobot(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_DiscoveredZCRobot[] newArray(int size) {
            return new AutoValue_DiscoveredZCRobot[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        dest.writeString(uniqueId());
        if (host() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(host());
        }
        if (port() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(port());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
