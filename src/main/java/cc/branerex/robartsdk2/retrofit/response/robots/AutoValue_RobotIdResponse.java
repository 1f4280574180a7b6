/*
 * Moves a robot's five string fields and its device list through an Android Parcel. Each string
 * gets an int presence flag, 0 then the value or 1 alone for null. The list goes through writeList
 * and readArrayList, which mark a null list themselves. Reading happens in the write order.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RobotIdResponse extends $AutoValue_RobotIdResponse {
    AutoValue_RobotIdResponse(String name, String uniqueId, String camlasUniqueId, String model, String firmware, List<DeviceResponse> devices) {
        super(name, uniqueId, camlasUniqueId, model, firmware, devices);
    }

    public static final Parcelable.Creator<AutoValue_RobotIdResponse> CREATOR = new Parcelable.Creator<AutoValue_RobotIdResponse>() {
        @Override
        public AutoValue_RobotIdResponse createFromParcel(Parcel in) {
            return new AutoValue_RobotIdResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(DeviceResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RobotIdResponse[] newArray(int size) {
            return new AutoValue_RobotIdResponse[size];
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
        // writeList stores the element count first, or -1 for a null list, followed by each
        // element.
        dest.writeList(devices());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
