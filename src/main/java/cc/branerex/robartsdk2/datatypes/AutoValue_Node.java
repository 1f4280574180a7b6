/*
 * Parcels a node as its single area id, written and read as one plain int.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Node extends $AutoValue_Node {
    public static final Parcelable.Creator<AutoValue_Node> CREATOR = new Creator<AutoValue_Node>() {
        @Override
        public AutoValue_Node createFromParcel(Parcel in) {
            // No marker comes before the id, so it is always rebuilt as a non-null Integer.
            return new AutoValue_Node(in.readInt());
        }

        @Override
        public AutoValue_Node[] newArray(int size) {
            return new AutoValue_Node[size];
        }
    };

    AutoValue_Node(final Integer areaId) {
        super(areaId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Integer is unboxed here, so areaId must be non-null when writing.
        dest.writeInt(areaId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
