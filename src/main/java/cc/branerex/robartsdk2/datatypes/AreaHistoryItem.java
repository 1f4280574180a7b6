/*
 * An immutable pairing of an area id with the cleaning history entries recorded for that area. It
 * is the element type of the list held by AreaHistory. Values are built with builder() or copied
 * with newBuilder(), and createFromParcel() delegates to the CREATOR of AutoValue_AreaHistoryItem.
 * equals and hashCode compare the id and the whole entry list. Because List equality depends on
 * order, the same entries in a different order make the items unequal.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Objects;

@AutoValue
public abstract class AreaHistoryItem implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_AreaHistoryItem.Builder();
    }

    public abstract Builder newBuilder();

    public static AreaHistoryItem createFromParcel(Parcel parcel) {
        return AutoValue_AreaHistoryItem.CREATOR.createFromParcel(parcel);
    }

    abstract Integer areaId();

    abstract List<CleaningHistoryEntry> cleaningHistoryEntries();

    public Integer getAreaId() {
        return areaId();
    }

    public List<CleaningHistoryEntry> getCleaningHistoryEntries() {
        return cleaningHistoryEntries();
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj != null && getClass() == obj.getClass()) {
            final AreaHistoryItem another = (AreaHistoryItem) obj;

            // The entry lists are compared element by element and in order. Two empty lists count
            // as equal.
            return Objects.equals(this.getAreaId(), another.getAreaId())
                    && Objects.equals(this.cleaningHistoryEntries(), another.getCleaningHistoryEntries());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null-safe 31-based hash. For example, areaId 2 with an empty entry list (list hash 1)
        // gives 31+2 = 33, then 33*31+1 = 1024.
        result = prime * result + ((getAreaId() == null) ? 0 : getAreaId().hashCode());
        result = prime * result + ((getCleaningHistoryEntries() == null) ? 0 : getCleaningHistoryEntries().hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AreaId: " + this.areaId());
        stringBuilder.append("\n");
        stringBuilder.append("CleaningHistoryEntries:");
        stringBuilder.append("\n");
        // After the area id and a header line, each entry is printed with its own toString, one
        // per line.
        for (final CleaningHistoryEntry cleaningHistoryEntry : this.cleaningHistoryEntries()) {
            stringBuilder.append(cleaningHistoryEntry.toString());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder areaId(Integer areaId);

        public abstract Builder cleaningHistoryEntries(List<CleaningHistoryEntry> cleaningHistoryEntries);

        public abstract AreaHistoryItem build();
    }

}
