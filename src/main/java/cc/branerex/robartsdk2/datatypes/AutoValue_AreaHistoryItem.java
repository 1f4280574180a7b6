/*
 * The Parcelable form of AreaHistoryItem. It writes the area id and then the cleaning history
 * list, and reads them back in that order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AreaHistoryItem extends $AutoValue_AreaHistoryItem {
    AutoValue_AreaHistoryItem(
            Integer areaId,
            List<CleaningHistoryEntry> cleaningHistoryEntries) {
        super(areaId, cleaningHistoryEntries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Neither field has a null marker. The id is unboxed into a plain int, and the list goes
        // through writeList.
        parcel.writeInt(areaId());
        parcel.writeList(cleaningHistoryEntries());
    }

    public static final Parcelable.Creator<AutoValue_AreaHistoryItem> CREATOR = new Parcelable.Creator<AutoValue_AreaHistoryItem>() {
        @Override
        public AutoValue_AreaHistoryItem createFromParcel(Parcel in) {
            // The list is rebuilt as an ArrayList whose elements are resolved with
            // CleaningHistoryEntry's class loader.
            return new AutoValue_AreaHistoryItem(in.readInt(), in.readArrayList(CleaningHistoryEntry.class.getClassLoader()));
        }

        @Override
        public AutoValue_AreaHistoryItem[] newArray(int size) {
            return new AutoValue_AreaHistoryItem[size];
        }
    };

}
