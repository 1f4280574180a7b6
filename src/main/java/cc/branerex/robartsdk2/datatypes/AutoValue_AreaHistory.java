/*
 * The Parcelable form of AreaHistory, which passes the raw response, the item list and the map id
 * to $AutoValue_AreaHistory. It writes them to a Parcel in that same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AreaHistory extends $AutoValue_AreaHistory {
    AutoValue_AreaHistory(
            String rawResponse,
            List<AreaHistoryItem> areaHistoryItems,
            Integer mapId) {
        super(rawResponse, areaHistoryItems, mapId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the raw response carries a null marker: 1 for null, or 0 followed by the string.
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }
        parcel.writeList(areaHistoryItems());
        // The map id is unboxed and written as a bare int with no marker, and it is read back with
        // a single readInt.
        parcel.writeInt(mapId());
    }

    public static final Parcelable.Creator<AutoValue_AreaHistory> CREATOR = new Parcelable.Creator<AutoValue_AreaHistory>() {
        @Override
        public AutoValue_AreaHistory createFromParcel(Parcel in) {
            // Reads in write order. The items come back as an ArrayList resolved with
            // AreaHistoryItem's class loader.
            return new AutoValue_AreaHistory((in.readInt() == 0) ? in.readString() : null, in.readArrayList(AreaHistoryItem.class.getClassLoader()), in.readInt());
        }

        @Override
        public AutoValue_AreaHistory[] newArray(int size) {
            return new AutoValue_AreaHistory[size];
        }
    };

}
