/*
 * Optional polygons and an optional map id, carried with the BaseReportable state. Its shape
 * matches NNMap, including the 0 fallback for a missing id.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.Polygon;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PolygonMap extends BaseReportable {

    @Nullable
    abstract List<Polygon> polygons();

    public List<Polygon> getPolygons() {
        return polygons();
    }

    @Nullable
    abstract Integer mapId();

    /**
     * Unboxes safely: a null mapId yields 0 rather than a NullPointerException, so callers cannot
     * tell 0 from unset.
     */
    public int getMapId() { return mapId() != null ? mapId() : 0; }

    public abstract Builder newBuilder();

    public static Builder builder(){
        return new AutoValue_PolygonMap.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<PolygonMap, Builder> {
        public abstract PolygonMap build();

        public abstract Builder polygons(List<Polygon> polygons);

        public abstract Builder mapId(Integer mapId);
    }

    public static PolygonMap createFromParcel(Parcel in) {
        return AutoValue_PolygonMap.CREATOR.createFromParcel(in);
    }
}
