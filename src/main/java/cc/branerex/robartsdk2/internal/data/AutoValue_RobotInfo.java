/*
 * Flattens a robot's six nullable strings and its list of devices into an Android Parcel, then
 * rebuilds them in the same order. The strings use the same layout as the device class: flag 0
 * then the string, or flag 1 alone for null. The list is written last and has no flag of its own.
 */
package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RobotInfo extends $AutoValue_RobotInfo {
    AutoValue_RobotInfo(String name, String uniqueId, String camlasUniqueId, String model, String firmware, String rawResponse, List<Device> devices) {
        super(name, uniqueId, camlasUniqueId, model, firmware, rawResponse, devices);
    }

    public static final Parcelable.Creator<AutoValue_RobotInfo> CREATOR = new Parcelable.Creator<AutoValue_RobotInfo>() {
        @Override
        public AutoValue_RobotInfo createFromParcel(Parcel in) {
            // The reads follow the write order below: name, uniqueId, camlasUniqueId, model,
            // firmware, rawResponse, then the list. The list is read with Device's class loader so
            // its elements can be recreated.
            return new AutoValue_RobotInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Device.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RobotInfo[] newArray(int size) {
            return new AutoValue_RobotInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field writes only the flag and no string slot, so the reader must check the flag
        // before it reads a string.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (uniqueId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(uniqueId());
        }
        if (camlasUniqueId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(camlasUniqueId());
        }
        if (model() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(model());
        }
        if (firmware() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firmware());
        }
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // Parcel.writeList records a null list itself as length -1, and readArrayList turns that
        // back into null, so no separate flag is needed here.
        dest.writeList(devices());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
