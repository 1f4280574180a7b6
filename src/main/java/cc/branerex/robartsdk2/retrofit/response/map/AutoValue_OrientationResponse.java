/*
 * Passes an orientation of three nullable integers through Android parcels in the fixed order x,
 * y, angle, each as a marker int plus value, with CREATOR reading the same sequence back.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OrientationResponse extends $AutoValue_OrientationResponse {

    public static final Parcelable.Creator<AutoValue_OrientationResponse> CREATOR
            = new Parcelable.Creator<AutoValue_OrientationResponse>() {
        @Override
        public AutoValue_OrientationResponse createFromParcel(Parcel in) {
            // The reads run left to right over the constructor arguments; for x = 1, y null, angle
            // = 90 the parcel holds 0, 1, 1, 0, 90 and is read back as 1, null, 90.
            return new AutoValue_OrientationResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_OrientationResponse[] newArray(int size) {
            return new AutoValue_OrientationResponse[size];
        }
    };

    AutoValue_OrientationResponse(final Integer x, final Integer y, final Integer angle) {
        super(x, y, angle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (x() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(x());
        }
        if (y() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(y());
        }
        if (angle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(angle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
