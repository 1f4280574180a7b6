package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class CleaningGridMap extends BaseReportable {

    @Nullable
    abstract Integer mapId();

    @Nullable
    abstract Integer sizeX();

    @Nullable
    abstract Integer sizeY();

    @Nullable
    abstract Point2D lowerLeft();

    @Nullable
    abstract Float resolution();

    @Nullable
    abstract List<Integer> cleaned();

    @Nullable
    abstract Long timestamp();

    public static Builder builder() {
        return new $AutoValue_CleaningGridMap.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<CleaningGridMap, Builder> {
        public abstract Builder mapId(Integer mapId);

        public abstract Builder sizeX(Integer sizeX);

        public abstract Builder sizeY(Integer sizeY);

        public abstract Builder lowerLeft(Point2D lowerLeft);

        public abstract Builder resolution(Float resolution);

        public abstract Builder cleaned(List<Integer> cleaned);

        public abstract Builder timestamp(Long timestamp);

        public abstract CleaningGridMap build();
    }

    /**
     * Returns a builder prefilled with this map's values, for deriving a changed copy.
     */
    public abstract Builder newBuilder();

    @Nullable
    public Integer getMapId() {
        return mapId();
    }

    /** Returns the horizontal grid size
     * @return The horizontal grid size
     */
    @Nullable
    public Integer getSizeX() {
        return sizeX();
    }

    /** Returns the vertical grid size
     * @return The vertical grid size
     */
    @Nullable
    public Integer getSizeY() {
        return sizeY();
    }

    /** Returns the x-coordinate of the lower-left corner of the grid.
     * @return The x-coordinate of the lower-left corner of the grid
     */
    @Nullable
    public Float getLowerLeftX() {
        // Requires lowerLeft to be set: with no lower-left point this throws NullPointerException.
        // The @Nullable result only covers a null coordinate.
        return lowerLeft().getX();
    }

    /** Returns the y-coordinate of the lower-left corner of the grid.
     * @return The y-coordinate of the lower-left corner of the grid
     */
    @Nullable
    public Float getLowerLeftY() {
        // Same precondition as getLowerLeftX: lowerLeft must be non-null.
        return lowerLeft().getY();
    }

    /** Returns the lower left vertex of the cleaned map grid.
     * @return the lower left vertex of the cleaned map grid
     */
    @Nullable
    public Point2D getLowerLeft() {
        return lowerLeft();
    }

    /** Returns the cell edge length
     * @return The cell edge length
     */
    @Nullable
    public Float getResolution() {
        return resolution();
    }

    /** Returns a representation of the grid's cleaned state.
     * @return a representation of the grid's cleaned state.
     */
    @Nullable
    public List<Integer> getCleaned() {
        return cleaned();
    }

    /** Returns the timestamp of this data
     * @return the timestamp of this data
     */
    @Nullable
    public Long getTimestamp() {
        return timestamp();
    }

    /** Returns a {@link CleaningGridMap} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link CleaningGridMap} instance parsed from the given parcel.
     */
    public static CleaningGridMap createFromParcel(Parcel in) {
        // The parcel must contain data written by this class, because the generated CREATOR reads
        // fields in write order.
        return AutoValue_CleaningGridMap.CREATOR.createFromParcel(in);
    }
}
