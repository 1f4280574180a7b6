/*
 * Parcels a polygon map as a raw response, a list of polygons and a map id, in that order. The
 * string and the id each get a 0/1 presence marker, while the list is written with writeList. The
 * CREATOR follows the same sequence exactly.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import cc.branerex.robartsdk2.internal.data.Polygon;

import java.util.List;

final class AutoValue_NNMap extends $AutoValue_NNMap {
    public static final Creator<AutoValue_NNMap> CREATOR = new Creator<AutoValue_NNMap>() {
        @Override
        public AutoValue_NNMap createFromParcel(Parcel in) {
            // The list sits between the two marked fields, so the id's marker is read only after
            // the whole polygon list has been consumed. The list elements are resolved with
            // Polygon's class loader.
            return new AutoValue_NNMap(in.readInt() == 0 ? in.readString() : null, in.readArrayList(Polygon.class.getClassLoader()), in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_NNMap[] newArray(int size) {
            return new AutoValue_NNMap[size];
        }
    };

    AutoValue_NNMap(String rawResponse, List<Polygon> polygons, Integer mapId) {
        super(rawResponse, polygons, mapId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        dest.writeList(polygons());
        // For example, a map id of 7 writes 0 and then 7 after the list; a null id writes only 1.
        if (mapId() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
