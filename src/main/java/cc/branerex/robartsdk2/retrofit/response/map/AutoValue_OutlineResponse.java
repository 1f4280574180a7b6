/*
 * Passes an outline point of two nullable integers through Android parcels, x before y, with
 * writeToParcel and CREATOR using the same marker-and-value layout.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OutlineResponse extends $AutoValue_OutlineResponse {

    public static final Parcelable.Creator<AutoValue_OutlineResponse> CREATOR
            = new Parcelable.Creator<AutoValue_OutlineResponse>() {
        @Override
        public AutoValue_OutlineResponse createFromParcel(Parcel in) {
            // A 0 marker means an int follows and any other marker means null; x null with y = 3
            // is written as 1, 0, 3.
            return new AutoValue_OutlineResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_OutlineResponse[] newArray(int size) {
            return new AutoValue_OutlineResponse[size];
        }
    };

    AutoValue_OutlineResponse(final Integer x, final Integer y) {
        super(x, y);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker comes before the value because the reader has to know whether a second int
        // exists.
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
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
