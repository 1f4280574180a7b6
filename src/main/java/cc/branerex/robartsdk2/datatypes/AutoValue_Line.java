/*
 * Parcels a line segment as its start and end points, each written and read as a nested Parcelable
 * in start-then-end order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

final class AutoValue_Line extends $AutoValue_Line {
    public static final Creator<AutoValue_Line> CREATOR = new Creator<AutoValue_Line>() {
        @Override
        public AutoValue_Line createFromParcel(Parcel in) {
            // Both points are resolved with Point2D's class loader, and the first object read
            // becomes the start point.
            return new AutoValue_Line(((Point2D) in.readParcelable(Point2D.class.getClassLoader())), ((Point2D) in.readParcelable(Point2D.class.getClassLoader())));
        }

        @Override
        public AutoValue_Line[] newArray(int size) {
            return new AutoValue_Line[size];
        }
    };

    AutoValue_Line(Point2D startPoint, Point2D endPoint) {
        super(startPoint, endPoint);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No presence marker is written here. writeParcelable records the point's class itself, so
        // only the order ties each point to its field.
        dest.writeParcelable(startPoint(), flags);
        dest.writeParcelable(endPoint(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
