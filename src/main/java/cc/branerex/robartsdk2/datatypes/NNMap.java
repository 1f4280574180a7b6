/*
 * Optional polygon list plus an optional map id, carried with the BaseReportable state. The map-id
 * getter turns an absent id into 0.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.Polygon;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class NNMap extends BaseReportable {

    @Nullable
    abstract List<Polygon> polygons();

    public List<Polygon> getPolygons() {
        return polygons();
    }

    @Nullable
    abstract Integer mapId();

    /**
     * Maps a missing id to 0, so 0 also stands for an unset id. Example: mapId null returns 0, and
     * mapId 3 returns 3.
     */
    public int getMapId() { return mapId() != null ? mapId() : 0; }

    public abstract Builder newBuilder();

    public static Builder builder(){
        return new AutoValue_NNMap.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<NNMap, Builder> {
        public abstract NNMap build();

        public abstract Builder polygons(List<Polygon> polygons);

        public abstract Builder mapId(Integer mapId);
    }

    public static NNMap createFromParcel(Parcel in) {
        return AutoValue_NNMap.CREATOR.createFromParcel(in);
    }
}
