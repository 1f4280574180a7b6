/*
 * Parcel serialization for the feature map value. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order to rebuild an instance through the
 * superclass constructor. Each nullable scalar is preceded by an int null marker.
 */
package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;

import java.util.List;

final class AutoValue_FeatureMap extends $AutoValue_FeatureMap {

    AutoValue_FeatureMap(Integer mapId, List<Line> lines, DockingPose dockingPose, Long timestamp, String rawResponse) {
        super(mapId, lines, dockingPose, timestamp, rawResponse);
    }

    public static final Parcelable.Creator<AutoValue_FeatureMap> CREATOR
            = new Parcelable.Creator<AutoValue_FeatureMap>() {
        @Override
        public AutoValue_FeatureMap createFromParcel(Parcel in) {
            // Reads must match the write order exactly: marker then int, list, pose, marker then
            // long, marker then string. Java evaluates arguments left to right, which keeps this
            // order.
            return new AutoValue_FeatureMap(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readArrayList(Line.class.getClassLoader()),
                    in.readParcelable(DockingPose.class.getClassLoader()),
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_FeatureMap[] newArray(int size) {
            return new AutoValue_FeatureMap[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker of 1 means null and no value follows, while 0 means the value follows. For
        // example, mapId 7 writes 0 then 7, and null writes only 1.
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        // No marker is written for the list or the pose, because writeList and writeParcelable
        // encode null themselves.
        dest.writeList(lines());
        dest.writeParcelable(dockingPose(), flags);
        if (timestamp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(timestamp());
        }
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
