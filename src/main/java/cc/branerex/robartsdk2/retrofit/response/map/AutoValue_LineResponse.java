/*
 * Passes a line segment's four nullable integer coordinates through Android parcels in the fixed
 * order x1, y1, x2, y2. writeToParcel writes each coordinate as a marker int plus value, and
 * CREATOR reads the same pairs back in the same order into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LineResponse extends $AutoValue_LineResponse {

    public static final Parcelable.Creator<AutoValue_LineResponse> CREATOR
            = new Parcelable.Creator<AutoValue_LineResponse>() {
        @Override
        public AutoValue_LineResponse createFromParcel(Parcel in) {
            // Reads happen left to right in argument order; a marker of 0 means an int follows and
            // anything else yields null, so x1 = 4 with y1 null is read from 0, 4 then 1.
            return new AutoValue_LineResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_LineResponse[] newArray(int size) {
            return new AutoValue_LineResponse[size];
        }
    };

    AutoValue_LineResponse(final Integer x1, final Integer y1, final Integer x2, final Integer y2) {
        super(x1, y1, x2, y2);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (x1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(x1());
        }
        if (y1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(y1());
        }
        if (x2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(x2());
        }
        if (y2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(y2());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
