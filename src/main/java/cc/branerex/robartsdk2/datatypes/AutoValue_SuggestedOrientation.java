/*
 * Parcels a suggested orientation made of a Point2D vertex and an optional Float heading. The
 * vertex is written as a nested Parcelable, and the heading as an int presence flag followed by a
 * float. createFromParcel reads them back in that order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SuggestedOrientation extends $AutoValue_SuggestedOrientation {

    public static final Parcelable.Creator<AutoValue_SuggestedOrientation> CREATOR
            = new Parcelable.Creator<AutoValue_SuggestedOrientation>() {
        @Override
        public AutoValue_SuggestedOrientation createFromParcel(Parcel in) {
            return new AutoValue_SuggestedOrientation(
                    in.readParcelable(Point2D.class.getClassLoader()),
                    in.readInt() == 0 ? in.readFloat() : null
            );
        }

        @Override
        public AutoValue_SuggestedOrientation[] newArray(int size) {
            return new AutoValue_SuggestedOrientation[size];
        }
    };

    AutoValue_SuggestedOrientation(
            Point2D vertex,
            Float heading) {
        super(vertex, heading);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vertex(), flags);
        // Example: heading 90.0 writes flag 0 and then the float. A null heading writes flag 1 and
        // is read back as null.
        if (heading() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(heading());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
