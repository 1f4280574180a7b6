/*
 * Parcelable implementation of the topological map value, made of a map id plus lists of nodes and
 * edges. writeToParcel writes the id, then the nodes, then the edges. CREATOR reads them back in
 * the same order before calling the constructor, which forwards to $AutoValue_TopoMapResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

@SuppressWarnings("unused")
final class AutoValue_TopoMapResponse extends $AutoValue_TopoMapResponse {

    public static final Parcelable.Creator<AutoValue_TopoMapResponse> CREATOR =
            new Parcelable.Creator<AutoValue_TopoMapResponse>() {
        @Override
        public AutoValue_TopoMapResponse createFromParcel(Parcel in) {
            // The first int is the null flag for mapId: 0 means an int id follows, and any other
            // value yields null without reading an id.
            return new AutoValue_TopoMapResponse(
                    (in.readInt() == 0) ? (Integer) in.readInt() : (Integer) null,
                    (List<NodeResponse>)in.readArrayList(NodeResponse.class.getClassLoader()),
                    (List<EdgeResponse>)in.readArrayList(EdgeResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_TopoMapResponse[] newArray(int size) {
            return new AutoValue_TopoMapResponse[size];
        }
    };

    AutoValue_TopoMapResponse(
            @Nullable Integer mapId,
            @Nullable List<NodeResponse> nodes,
            @Nullable List<EdgeResponse> edges) {
        super(mapId, nodes, edges);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        // A null list is written by writeList as a null marker, and readArrayList turns that
        // marker back into null.
        dest.writeList(nodes());
        dest.writeList(edges());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
