/*
 * Final IotRequestSTSK class that adds Parcelable support by writing and reading its single
 * username as one string.
 */
package cc.branerex.app.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotRequestSTSK extends $AutoValue_IotRequestSTSK {
    public static final Parcelable.Creator<AutoValue_IotRequestSTSK> CREATOR
            = new Parcelable.Creator<AutoValue_IotRequestSTSK>() {

        @Override
        public AutoValue_IotRequestSTSK createFromParcel(Parcel in) {
            // No null flag is needed because the username is never null; the read order must match
            // what writeToParcel writes.
            return new AutoValue_IotRequestSTSK(in.readString());
        }

        @Override
        public AutoValue_IotRequestSTSK[] newArray(int size) {
            return new AutoValue_IotRequestSTSK[size];
        }
    };

    AutoValue_IotRequestSTSK(String stskUsername) {
        super(stskUsername);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stskUsername());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
