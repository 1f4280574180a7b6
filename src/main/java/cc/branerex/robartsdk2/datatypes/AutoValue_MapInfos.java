/*
 * Parcels a list of map information entries together with their raw response. The response is
 * written as a marked nullable string, followed by the list.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import java.util.List;

final class AutoValue_MapInfos extends $AutoValue_MapInfos {
    public static final Creator<AutoValue_MapInfos> CREATOR = new Creator<AutoValue_MapInfos>() {
        @Override
        public AutoValue_MapInfos createFromParcel(Parcel in) {
            // readArrayList resolves the list elements with MapInfo's class loader and returns a
            // raw ArrayList, which is passed on as a List<MapInfo>.
            return new AutoValue_MapInfos(in.readInt() == 0 ? in.readString() : null, in.readArrayList(MapInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_MapInfos[] newArray(int size) {
            return new AutoValue_MapInfos[size];
        }
    };

    AutoValue_MapInfos(String rawResponse, List<MapInfo> mapInfos) {
        super(rawResponse, mapInfos);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // writeList encodes its own length and each element's type, so no presence marker is added
        // here.
        dest.writeList(mapInfos());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
