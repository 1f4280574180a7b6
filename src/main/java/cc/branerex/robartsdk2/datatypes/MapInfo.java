/*
 * Immutable record describing one map, with an id, statistics, free-form metadata text and a
 * permanence flag. Every property is optional, so each getter may return null. New values come
 * from builder(); newBuilder() copies an existing value so selected fields can be changed without
 * touching the original. Parcel input is rebuilt through the generated CREATOR.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MapInfo implements Parcelable {

    @Nullable
    abstract Integer mapId();

    public Integer getMapId() {
        return mapId();
    }

    @Nullable
    abstract MapAndAreaStatistics mapStatistics();

    public MapAndAreaStatistics getMapStatistics() {
        return mapStatistics();
    }

    @Nullable
    abstract String mapMetaData();

    public String getMapMetaData() {
        return mapMetaData();
    }

    @Nullable
    abstract Boolean permanentFlag();

    /**
     * Returns the boxed flag unchanged, so it is null when never set, and unboxing it in a
     * condition would throw.
     */
    public Boolean isPermanent() {
        return permanentFlag();
    }

    /**
     * Returns a builder pre-filled with this instance's current values; building it without
     * changes yields an equal object.
     */
    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_MapInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract MapInfo build();

        public abstract Builder mapId(Integer mapId);

        public abstract Builder mapStatistics(MapAndAreaStatistics mapStatistics);

        public abstract Builder mapMetaData(String mapMetaData);

        public abstract Builder permanentFlag(Boolean permanentFlag);
    }

    public static MapInfo createFromParcel(Parcel in) {
        return AutoValue_MapInfo.CREATOR.createFromParcel(in);
    }
}
