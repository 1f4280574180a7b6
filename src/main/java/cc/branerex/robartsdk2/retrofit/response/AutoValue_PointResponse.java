/*
 * Packs a point's two nullable integer coordinates into an Android Parcel and unpacks them. Each
 * coordinate takes a flag int, 0 when a value follows and 1 when it is null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PointResponse extends $AutoValue_PointResponse {

    public static final Parcelable.Creator<AutoValue_PointResponse> CREATOR = new Parcelable.Creator<AutoValue_PointResponse>() {
        @Override
        public AutoValue_PointResponse createFromParcel(Parcel in) {
            // The two flag-guarded reads run left to right, x and then y, matching the write
            // order. For x=5 and y=null the parcel holds 0, 5, 1, and this yields (5, null).
            return new AutoValue_PointResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_PointResponse[] newArray(int size) {
            return new AutoValue_PointResponse[size];
        }
    };

    AutoValue_PointResponse(
            Integer x,
            Integer y) {
        super(x, y);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (x() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(x());
        }
        // y is written after x so that the reader's second flag-and-value pair lands on it.
        if (y() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(y());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
