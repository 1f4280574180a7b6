/*
 * The Parcelable form of Areas. Its constructor takes the raw response, the map id and the area
 * list, and its parcel layout follows that same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Areas extends $AutoValue_Areas {
    AutoValue_Areas(
            String rawResponse,
            Integer mapId,
            List<Area> areaList) {
        super(rawResponse, mapId, areaList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }
        // The raw response and the map id both use a marker: mapId 12 writes 0 and then 12, while
        // null writes just 1.
        if (mapId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(mapId());
        }
        // The list is written last, without a marker, and is read back with Area's class loader.
        parcel.writeList(areaList());
    }

    public static final Parcelable.Creator<AutoValue_Areas> CREATOR = new Parcelable.Creator<AutoValue_Areas>() {
        @Override
        public AutoValue_Areas createFromParcel(Parcel in) {
            // Each marker is read before its value, left to right, mirroring writeToParcel.
            return new AutoValue_Areas((in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null, in.readArrayList(Area.class.getClassLoader()));
        }

        @Override
        public AutoValue_Areas[] newArray(int size) {
            return new AutoValue_Areas[size];
        }
    };

}
