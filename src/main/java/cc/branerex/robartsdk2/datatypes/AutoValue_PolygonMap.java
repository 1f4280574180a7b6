/*
 * Parcels a polygon map as a marked raw response string, a list of polygons and a marked map id.
 * The CREATOR reads the same three items in the same order, so the sequence in both methods must
 * stay in step.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import cc.branerex.robartsdk2.internal.data.Polygon;

import java.util.List;

final class AutoValue_PolygonMap extends $AutoValue_PolygonMap {
    public static final Creator<AutoValue_PolygonMap> CREATOR = new Creator<AutoValue_PolygonMap>() {
        @Override
        public AutoValue_PolygonMap createFromParcel(Parcel in) {
            // Polygon elements are resolved with the Polygon class loader. A null list written by
            // writeList comes back as null.
            return new AutoValue_PolygonMap(in.readInt() == 0 ? in.readString() : null, in.readArrayList(Polygon.class.getClassLoader()), in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_PolygonMap[] newArray(int size) {
            return new AutoValue_PolygonMap[size];
        }
    };

    AutoValue_PolygonMap(String rawResponse, List<Polygon> polygons, Integer mapId) {
        super(rawResponse, polygons, mapId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // The list is written between the two marked fields, so moving it would shift every later
        // read.
        dest.writeList(polygons());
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
