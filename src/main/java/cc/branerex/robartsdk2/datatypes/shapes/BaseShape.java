package cc.branerex.robartsdk2.datatypes.shapes;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Represents a shape.
 *
 * @param <U> the type parameter of this shape
 */
public abstract class BaseShape<U> implements Parcelable {

    /**
     * Creates a new builder for this shape.
     *
     * @param <T> the builder type
     * @return a new builder
     */
    @Nullable
    public abstract <T extends BaseShapeBuilder> T newBuilder();

    /**
     * Base builder class for shapes.
     *
     * @param <U> the object of which this is builder
     */
    public abstract static class BaseShapeBuilder<U> {

        /**
         * Builds the new final object.
         *
         * @return the final object
         */
        public abstract U build();
    }
}
