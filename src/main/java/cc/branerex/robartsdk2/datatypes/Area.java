package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.shapes.BaseShape;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Contains information about a specific area.
 */
@AutoValue
public abstract class Area extends BaseShape {

    /**
     * Area id.
     *
     * @return area id
     */
    public Integer getAreaId() {
        return areaId();
    }

    /**
     * Returns the type of this area.
     *
     * @return the type of this area
     */
    public AreaType getAreaType() {
        return areaType();
    }

    /**
     * Returns the current state of this area.
     *
     * @return the current state of this area
     */
    public AreaState getAreaState() {
        return areaState();
    }

    /**
     * Returns the floor type of this area.
     *
     * @return the floor type of this area
     */
    public FloorType getFloorType() {
        return floorType();
    }

    /**
     * Returns the room type of this area.
     *
     * @return the room type of this area
     */
    public RoomType getRoomType() {
        return roomType();
    }

    /**
     * Returns the points of this area.
     *
     * @return the points of this area
     */
    public List<Point2D> getPoints() {
        return points();
    }

    /**
     * Returns the meta data of this area.
     *
     * @return the meta data of this area
     */
    public String getMetaData() {
        return metaData();
    }

    /**
     * Returns statistics about this area.
     *
     * @return map and area statistics
     */
    public MapAndAreaStatistics getStatistics() {
        // Backed by the areaStatistics property; the builder setter uses that name, not
        // statistics.
        return areaStatistics();
    }

    /**
     * Returns the cleaning parameter set of this area.
     * @see CleaningParameterSet
     * @return the cleaning parameter set of this area
     */
    public CleaningParameterSet getCleaningParameterSet() {
        return cleaningParameterSet();
    }

    /**
     * Returns the StrategyMode of this area.
     * @see StrategyMode
     * @return the StrategyMode of this area
     */
    public StrategyMode getStrategyMode() {
        return strategyMode();
    }


    /**
     * Creates a new builder.
     *
     * @return new Area builder
     */
    public static Builder builder() {
        // Every property is nullable, so build on this builder needs none of them set.
        return new $AutoValue_Area.Builder();
    }

    /**
     * Creates an Area object coming from a parcel.
     *
     * @param parcel the {@link Parcel} to read from.
     * @return the area read from the parcel.
     */
    public static Area createFromParcel(Parcel parcel) {
        // Delegates to the Parcelable CREATOR, so the parcel must hold an Area written by its
        // matching writer.
        return AutoValue_Area.CREATOR.createFromParcel(parcel);
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * These accessors stay protected so callers use the public getters. Any of them may return
     * null.
     */
    @Nullable
    protected abstract Integer areaId();

    @Nullable
    protected abstract AreaType areaType();

    @Nullable
    protected abstract AreaState areaState();

    @Nullable
    protected abstract FloorType floorType();

    @Nullable
    protected abstract RoomType roomType();

    @Nullable
    protected abstract List<Point2D> points();

    @Nullable
    protected abstract String metaData();

    @Nullable
    protected abstract MapAndAreaStatistics areaStatistics();

    @Nullable
    protected abstract CleaningParameterSet cleaningParameterSet();

    @Nullable
    protected abstract StrategyMode strategyMode();

    /**
     * Produces a multi-line dump. Null properties print as "null" through string concatenation.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Area id: " + getAreaId());
        sb.append("\n");
        sb.append("Metadata: " + getMetaData());
        sb.append("\n");
        sb.append("Area type: " + getAreaType());
        sb.append("\n");
        sb.append("Floor type: " + getFloorType());
        sb.append("\n");
        sb.append("Room type: " + getRoomType());
        sb.append("\n");
        sb.append("Cleaning parameter set: " + getCleaningParameterSet());
        sb.append("\n");
        sb.append("Area state: " + getAreaState());
        sb.append("\n");

        // Strategy mode is the only line dropped when unset, because name() cannot be called on a
        // null enum.
        if (getStrategyMode() != null) {
            sb.append("StrategyMode: " + getStrategyMode().name());
            sb.append("\n");
        }

        List<Point2D> points = getPoints();
        sb.append("Number of points: " + (points == null ? 0 : points.size()));
        sb.append("\n");
        // Points are appended back to back with no separator, all on one line.
        if (points != null) {
            for (Point2D point2D : points) {
                sb.append(point2D);
            }
        }

        sb.append("\n");

        sb.append("Area Statistics");
        sb.append("\n");
        sb.append(getStatistics());
        sb.append("\n");

        return sb.toString();
    }

    /**
     * Builder class for {@link Area}.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseShapeBuilder<Area> {

        public abstract Builder areaId(Integer areaId);

        public abstract Builder areaType(AreaType areaType);

        public abstract Builder areaState(AreaState areaState);

        public abstract Builder floorType(FloorType floorType);

        public abstract Builder roomType(RoomType roomType);

        public abstract Builder points(List<Point2D> points);

        public abstract Builder metaData(String metaData);

        /**
         * Sets the value that getStatistics returns.
         */
        public abstract Builder areaStatistics(MapAndAreaStatistics mapAndAreaStatistics);

        public abstract Builder cleaningParameterSet(CleaningParameterSet cleaningParameterSet);

        public abstract Builder strategyMode(StrategyMode strategyMode);

        /**
         * Returns Area rather than the base shape type, so callers get the concrete type without a
         * cast.
         */
        @Override
        public abstract Area build();
    }
}
