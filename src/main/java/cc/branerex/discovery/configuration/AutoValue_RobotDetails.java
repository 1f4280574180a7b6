/*
 * Makes robot details Parcelable. writeToParcel writes name, nickname, firmware, model and
 * protocol in that order, and createFromParcel reads them back into the constructor in the same
 * order. Each value is preceded by an int flag: 0 when a string follows, and 1 when the value is
 * null and nothing follows. Adding or moving a field on one side only would misread every field
 * after it.
 */
package cc.branerex.discovery.configuration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotDetails extends $AutoValue_RobotDetails {
    AutoValue_RobotDetails(String name, String nickname, String firmware, String model, String protocol) {
        super(name, nickname, firmware, model, protocol);
    }

    public static final Parcelable.Creator<AutoValue_RobotDetails> CREATOR = new Parcelable.Creator<AutoValue_RobotDetails>() {
        @Override
        public AutoValue_RobotDetails createFromParcel(Parcel in) {
            // The arguments are evaluated left to right, so the reads follow the written order.
            // With nickname null, the parcel holds 0, the name, 1, 0, the firmware, and so on, and
            // the second argument becomes null without any string being read.
            return new AutoValue_RobotDetails(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RobotDetails[] newArray(int size) {
            return new AutoValue_RobotDetails[size];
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
        if (nickname() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(nickname());
        }
        if (firmware() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firmware());
        }
        if (model() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(model());
        }
        if (protocol() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(protocol());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
