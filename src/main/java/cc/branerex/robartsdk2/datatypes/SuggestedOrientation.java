package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * This class describe the suggested orientation the robot should be for the given map and vertex
 */
@AutoValue
public abstract class SuggestedOrientation implements Parcelable {

    /**
     * Vertex parameter is the point at which the robot should use the suggested orientation.
     */
    @Nullable
    abstract Point2D vertex();

    /**
     * The heading is the direction the robot should look at
     */
    @Nullable
    abstract Float heading();

    /**
     * @return Returns vertex X
     */
    public Float getX() {
        // Requires a vertex. With none set, this throws NullPointerException, while getVertex()
        // just returns null.
        return vertex().getX();
    }

    /**
     * @return Returns vertex Y
     */
    public Float getY() {
        // Same precondition as getX(): the vertex must be set.
        return vertex().getY();
    }

    /**
     * @return Returns vertex
     */
    public Point2D getVertex() {
        return vertex();
    }

    /**
     * @return Returns the heading of the robot
     */
    public Float getHeading() {
        return heading();
    }

    /**
     * Both properties are optional, so build() succeeds with neither set.
     */
    public static Builder builder() {
        return new $AutoValue_SuggestedOrientation.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder vertex(final Point2D vertex);

        public abstract Builder heading(final Float heading);

        public abstract SuggestedOrientation build();
    }

    /**
     * Creates SuggestedOrientation objects from a Parcel
     */
    public static SuggestedOrientation createFromParcel(final Parcel in) {
        return AutoValue_SuggestedOrientation.CREATOR.createFromParcel(in);
    }

}
