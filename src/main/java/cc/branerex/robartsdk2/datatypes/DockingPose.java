package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * The current docking pose of the robot.
 */
@AutoValue
public abstract class DockingPose implements Parcelable {
    @Nullable
    abstract Point2D vertex();
    @Nullable
    abstract Float heading();
    /**
     * valid is a boxed Boolean and may be null, so unboxing isValid() directly can throw
     * NullPointerException.
     */
    @Nullable
    abstract Boolean valid();

    public static DockingPose.Builder builder() {
        return new $AutoValue_DockingPose.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder vertex(Point2D vertex);

        public abstract Builder heading(Float heading);

        public abstract Builder valid(Boolean isValid);

        public abstract DockingPose build();
    }

    /**
     * Returns a builder prefilled with this pose's values, for deriving a changed copy.
     */
    public abstract Builder newBuilder();

    /**
     * Returns the Docking Station coordinate's x on the Map
     * @return x coordinate
     */
    public Float getX() {
        // Requires vertex to be set; with no vertex this throws NullPointerException instead of
        // returning null.
        return vertex().getX();
    }

    /**
     * Returns the Docking Station coordinate's y on the Map
     * @return y coordinate
     */
    public Float getY() {
        // Same precondition as getX: vertex must be non-null.
        return vertex().getY();
    }

    /**
     * Returns the current Docking Station coordinate on the Map
     * @return current Docking Station coordinate
     */
    public Point2D getVertex() {
        return vertex();
    }

    /**
     * Returns the orientation to the Docking Station.
     * @return the heading
     */
    public Float getHeading() {
        return heading();
    }

    /**
     * Returns the validity of the given values.
     * @return the validity
     */
    public Boolean isValid() {
        return valid();
    }

    /** Returns a {@link DockingPose} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link DockingPose} instance parsed from the given parcel.
     */
    public static DockingPose createFromParcel(Parcel in) {
        return AutoValue_DockingPose.CREATOR.createFromParcel(in);
    }
}
