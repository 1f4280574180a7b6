/*
 * Adds Parcelable support to User by writing and reading its ten properties in one fixed order.
 * writeToParcel puts an int flag before each nullable scalar: 0 means a value follows and 1 means
 * null. It then writes the robot list and finally active as 1 or 0. CREATOR reads everything back
 * in exactly that order, so a change on one side must be mirrored on the other, or every later
 * field is read from the wrong position.
 */
package cc.branerex.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_User extends $AutoValue_User {
    /**
     * Java evaluates constructor arguments left to right, so each readInt flag is consumed just
     * before the value it guards. A flag other than 0 yields null and reads nothing more for that
     * field. active becomes true only for 1.
     */
    public static final Creator<AutoValue_User> CREATOR =
            new Creator<AutoValue_User>() {
                @Override
                public AutoValue_User createFromParcel(Parcel in) {
                    return new AutoValue_User(
                            in.readInt() == 0 ? in.readLong() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readArrayList(Long.class.getClassLoader()),
                            in.readInt() == 1);
                }

                @Override
                public AutoValue_User[] newArray(int size) {
                    return new AutoValue_User[size];
                }
            };

    AutoValue_User(Long id,
                   String username,
                   String iotLogin,
                   String password,
                   String customization,
                   String languageCode,
                   String pltsk,
                   String iotRegion,
                   List<Long> robotList,
                   Boolean active) {
        super(id, username, iotLogin, password, customization, languageCode, pltsk, iotRegion,
                robotList, active);
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The flag is written before the value so the reader knows whether to read a long.
        // writeLong unboxes id, which is safe only on the non-null branch.
        if (this.id() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeLong(this.id());
        }
        if (this.username() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.username());
        }
        if (this.iotLogin() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.iotLogin());
        }
        if (this.password() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.password());
        }
        if (this.customization() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.customization());
        }
        if (this.languageCode() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.languageCode());
        }
        if (this.pltsk() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.pltsk());
        }
        if (this.iotRegion() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.iotRegion());
        }
        // The list is written without a flag of its own. The reader takes it back with
        // readArrayList using Long's class loader.
        parcel.writeList(this.robotList());
        // Encoded as 1 for true and 0 for false, which matches the readInt() == 1 test in CREATOR.
        int active = 0;
        if (this.active()) {
            active = 1;
        }
        parcel.writeInt(active);
    }
}
