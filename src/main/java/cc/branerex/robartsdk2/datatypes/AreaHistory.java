/*
 * Holds, for one map, the list of per-area cleaning records and carries it across Android parcels
 * as an immutable value. builder() starts a new value, newBuilder() copies an existing one so
 * fields can be changed, and createFromParcel() rebuilds a value by handing the parcel to the
 * CREATOR of AutoValue_AreaHistory. The public getters only pass through the package-private
 * accessors the builder fills. equals, hashCode and toString look only at the map id and the item
 * list.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * The {@code AreaHistory} class contains data about the areas that were cleaned in a map.
 * <p> The list of {@code AreaHistoryItem} objects can be retrieved by the
 * {@link AreaHistory#getAreaHistoryItems()} method. The mapId to which this {@code AreaHistory}
 * belongs can be retrieved by the {@link AreaHistory#getMapId()} method.
 */

@AutoValue
public abstract class AreaHistory extends BaseReportable {

    abstract List<AreaHistoryItem> areaHistoryItems();

    abstract Integer mapId();

    public static Builder builder() {
        // Each call returns a fresh builder, so two callers never share partly set fields.
        return new $AutoValue_AreaHistory.Builder();
    }

    public abstract Builder newBuilder();

    public static AreaHistory createFromParcel(Parcel parcel) {
        return AutoValue_AreaHistory.CREATOR.createFromParcel(parcel);
    }

    public List<AreaHistoryItem> getAreaHistoryItems() {
        return areaHistoryItems();
    }

    public Integer getMapId() {
        return mapId();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The concrete classes must match exactly. The raw response kept by BaseReportable is not
        // compared, so two histories that differ only in that response are equal.
        if (obj != null && getClass() == obj.getClass()) {
            final AreaHistory areaHistory = (AreaHistory) obj;

            return Objects.equals(this.mapId(), areaHistory.getMapId())
                    && Objects.equals(this.getAreaHistoryItems(), areaHistory.getAreaHistoryItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null-safe 31-based combination over the same two fields that equals checks, so equal
        // values share a hash. For example, null items and mapId 5 give 31*1+0 = 31, then 31*31+5
        // = 966.
        result = prime * result + ((getAreaHistoryItems() == null) ? 0 : getAreaHistoryItems().hashCode());
        result = prime * result + ((getMapId() == null) ? 0 : getMapId().hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AreaHistory of mapId: " + this.mapId());
        stringBuilder.append("\n");
        stringBuilder.append("AreaHistoryItems:");
        stringBuilder.append("\n");
        // After the map id line and a header line, each item is printed with its own toString, one
        // per line.
        for (final AreaHistoryItem areaHistoryEntry : this.areaHistoryItems()) {
            stringBuilder.append(areaHistoryEntry.toString());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    @AutoValue.Builder
    public static abstract class Builder
            extends BaseReportable.BaseReportableBuilder<AreaHistory, Builder> {

        public abstract Builder areaHistoryItems(
                List<AreaHistoryItem> areaHistoryItems);

        public abstract Builder mapId(Integer mapId);

        public abstract AreaHistory build();

    }

}
