package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.gson.GsonData;

import com.google.auto.value.AutoValue;

/**
 * Class to represent a drawable line.
 *
 */
@AutoValue
public abstract class Line implements Parcelable {

    /**
     * Both endpoints are nullable, so build() succeeds with either one missing. The coordinate
     * getters below dereference them and need both points set.
     */
    @Nullable abstract Point2D startPoint();
    @Nullable abstract Point2D endPoint();

    // Builder methods for child class
    public static Builder builder() {
        return new AutoValue_Line.Builder();
    }

    // Special type to new builder
    public abstract Builder newBuilder();

    /**
     * Builder class.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Sets value of the field.
         *
         * @param startPoint {@link Point2D}
         */
        public abstract Builder startPoint(Point2D startPoint);

        /**
         * Sets value of the field.
         *
         * @param endPoint {@link Point2D}
         */
        public abstract Builder endPoint(Point2D endPoint);

        public abstract Line build();
    }

    // Parcelable creator for child class
    public static Line createFromParcel(Parcel in) {
        return AutoValue_Line.CREATOR.createFromParcel(in);
    }

    /*
     * Public getter methods
     */

    /**
     * Returns value of the field x of start point. See {@link Line#startPoint()}.
     *
     * @return a float
     */
    public float getX1() {
        // Throws NullPointerException when startPoint is null. getStartPoint() returns the point,
        // possibly null, without dereferencing it.
        return startPoint().getX();
    }

    /**
     * Returns value of the field y of start point. See {@link Line#startPoint()}.
     *
     * @return a float
     */
    public float getY1() {
        return startPoint().getY();
    }

    /**
     * Returns value of the field x of end point. See {@link Line#endPoint()}.
     *
     * @return a float
     */
    public float getX2() {
        // Throws NullPointerException when endPoint is null, like the start-point getters.
        return endPoint().getX();
    }

    /**
     * Returns value of the field y of end point. See {@link Line#endPoint()}.
     *
     * @return a float
     */
    public float getY2() {
        return endPoint().getY();
    }

    /**
     * Returns value of the field startPoint. See {@link Line#startPoint()}.
     *
     * @return a {@link Point2D}
     */
    public Point2D getStartPoint() {
        return startPoint();
    }

    /**
     * Returns value of the field endPoint. See {@link Line#endPoint()}.
     *
     * @return a {@link Point2D}
     */
    public Point2D getEndPoint() {
        return endPoint();
    }

    @Override
    public String toString() {
        // Replaces the generated toString, so the text is whatever GsonData produces for this
        // object rather than the AutoValue property listing.
        return GsonData.toString(this);
    }
}
