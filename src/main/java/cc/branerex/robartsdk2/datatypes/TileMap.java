/*
 * Immutable, parcelable tile map report built with AutoValue. Instances come from builder() or
 * createFromParcel, and newBuilder returns a builder preset with an existing instance's values so
 * a changed copy can be built. Every property is @Nullable, so build() accepts any subset. The
 * public getters pass values through unchanged, except getMapId, which turns a missing id into 0.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TileMap extends BaseReportable {

    @Nullable
    abstract Integer mapId();

    @Nullable
    abstract List<Integer> areaIds();

    @Nullable
    abstract List<Point2D> outline();

    @Nullable
    abstract List<Line> lines();

    /**
     * The accessor is spelled dockingPpose, and the builder setter uses the same name;
     * getDockingPose exposes it under the regular spelling.
     */
    @Nullable
    abstract DockingPose dockingPpose();

    @Nullable
    abstract SuggestedOrientation suggestedOrientation();

    @Nullable
    abstract Long timeStamp();

    public static Builder builder() {
        return new $AutoValue_TileMap.Builder();
    }

    public abstract Builder newBuilder();

    public static TileMap createFromParcel(final Parcel in) {
        // Parcel reading is delegated to the CREATOR of the AutoValue_TileMap implementation, so
        // the field order in the parcel is defined there.
        return AutoValue_TileMap.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<TileMap, Builder> {
        public abstract Builder mapId(Integer mapId);

        public abstract Builder areaIds(List<Integer> areaIds);

        public abstract Builder outline(List<Point2D> outline);

        public abstract Builder lines(List<Line> lines);

        public abstract Builder dockingPpose(DockingPose dockingPpose);

        public abstract Builder suggestedOrientation(SuggestedOrientation suggestedOrientation);

        public abstract Builder timeStamp(Long timeStamp);

        public abstract TileMap build();
    }

    /**
     * A null mapId is reported as 0, so a map with id 0 and a map without an id look the same to
     * callers; mapId() inside the package still tells them apart.
     */
    public int getMapId() {
        return mapId() != null ? mapId() : 0;
    }

    public List<Integer> getAreaIds() {
        return areaIds();
    }

    public List<Line> getLines() {
        return lines();
    }

    public DockingPose getDockingPose() {
        return dockingPpose();
    }

    public SuggestedOrientation getSuggestedOrientation() {
        return suggestedOrientation();
    }

    public List<Point2D> getOutline() {
        return outline();
    }

    /**
     * Returns the boxed value, which is null when no time stamp was set.
     */
    public Long getTimestamp() {
        return timeStamp();
    }
}
