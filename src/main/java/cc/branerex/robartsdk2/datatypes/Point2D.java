/*
 * A 2D point with optional float coordinates, built as a BaseShape through a BaseShapeBuilder. Its
 * text form is a one-line x/y pair ending in a newline.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.shapes.BaseShape;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Point2D extends BaseShape {
    @Nullable
    abstract Float x();

    public Float getX() {
        return x();
    }

    @Nullable
    abstract Float y();

    public Float getY() {
        return y();
    }

    /**
     * The override narrows the return type to this class's Builder.
     */
    @Override
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_Point2D.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseShapeBuilder<Point2D> {
        @Override
        public abstract Point2D build();

        public abstract Builder x(Float x);

        public abstract Builder y(Float y);
    }

    public static Point2D createFromParcel(Parcel in) {
        return AutoValue_Point2D.CREATOR.createFromParcel(in);
    }

    /**
     * Null coordinates print as "null". Example: x 1.5 with y unset gives "x: 1.5, y: null" plus a
     * trailing newline.
     */
    @Override
    public String toString() {
        return "x: " + getX() + ", y: " + getY() + "\n";
    }
}
