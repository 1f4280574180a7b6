/*
 * Parcels map information: an id, a metadata string, a permanent flag and a nested statistics
 * object. The first three fields carry a 0/1 presence marker before their value. The statistics
 * object is written last as a Parcelable, and the CREATOR reads everything back in that order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

final class AutoValue_MapInfo extends $AutoValue_MapInfo {
    public static final Creator<AutoValue_MapInfo> CREATOR = new Creator<AutoValue_MapInfo>() {
        @Override
        public AutoValue_MapInfo createFromParcel(Parcel in) {
            // When present, the flag takes two ints: the marker 0, then 1 for true, with any other
            // value read as false.
            return new AutoValue_MapInfo(in.readInt() == 0 ? in.readInt() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? (in.readInt() == 1 ? true : false) : null, ((MapAndAreaStatistics) in.readParcelable(MapAndAreaStatistics.class.getClassLoader())));
        }

        @Override
        public AutoValue_MapInfo[] newArray(int size) {
            return new AutoValue_MapInfo[size];
        }
    };

    AutoValue_MapInfo(Integer mapId, String mapMetaData, Boolean permanentFlag, MapAndAreaStatistics mapStatistics) {
        super(mapId, mapMetaData, permanentFlag, mapStatistics);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mapId() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        if (mapMetaData() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(mapMetaData());
        }
        if (permanentFlag() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            // Booleans are stored as ints, 1 for true and 0 for false, because the reader compares
            // against 1.
            dest.writeInt(permanentFlag() ? 1 : 0);
        }
        // The statistics object has no marker of its own; writeParcelable records its class, and
        // the reader resolves it with MapAndAreaStatistics' class loader.
        dest.writeParcelable(mapStatistics(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
