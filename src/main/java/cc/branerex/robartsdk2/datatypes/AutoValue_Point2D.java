/*
 * Parcels a 2D point as its x and y floats. Each is stored behind a 0/1 presence marker, so either
 * coordinate may be null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Point2D extends $AutoValue_Point2D {
    public static final Parcelable.Creator<AutoValue_Point2D> CREATOR = new Creator<AutoValue_Point2D>() {
        @Override
        public AutoValue_Point2D createFromParcel(Parcel in) {
            // x is read before y because arguments are evaluated left to right, which matches the
            // write order.
            return new AutoValue_Point2D(in.readInt() == 0 ? in.readFloat() : null, in.readInt() == 0 ? in.readFloat() : null);
        }

        @Override
        public AutoValue_Point2D[] newArray(int size) {
            return new AutoValue_Point2D[size];
        }
    };

    AutoValue_Point2D(final Float x, final Float y) {
        super(x, y);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, the point (3.0, null) writes 0, 3.0, 1; the reader rebuilds x as 3.0 and y
        // as null.
        if (x() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(x());
        }
        if (y() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeFloat(y());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
