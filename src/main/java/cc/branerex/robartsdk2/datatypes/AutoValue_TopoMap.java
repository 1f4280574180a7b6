/*
 * Writes a topological map, made of a map id, a node list and an edge list, to a Parcel and
 * restores it in that same order. No field carries a null flag.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TopoMap extends $AutoValue_TopoMap {

    public static final Parcelable.Creator<AutoValue_TopoMap> CREATOR = new Parcelable.Creator<AutoValue_TopoMap>() {

        @Override
        public AutoValue_TopoMap createFromParcel(Parcel parcel) {
            return new AutoValue_TopoMap(
                    parcel.readInt(),
                    parcel.readArrayList(Node.class.getClassLoader()),
                    parcel.readArrayList(Edge.class.getClassLoader()));
        }

        @Override
        public AutoValue_TopoMap[] newArray(int size) {
            return new AutoValue_TopoMap[size];
        }
    };

    AutoValue_TopoMap(
            Integer mapId,
            List<Node> nodes,
            List<Edge> edges) {
        super(mapId, nodes, edges);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // mapId() is unboxed, so it must be non-null when the map is written.
        parcel.writeInt(mapId());
        parcel.writeList(nodes());
        parcel.writeList(edges());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
