/*
 * Serializes a tile map to a Parcel and back. The fields go in a fixed order: raw response, map
 * id, area ids, lines, docking pose, suggested orientation, outline points and timestamp. The raw
 * response, map id and timestamp carry a leading flag, 0 for present and 1 for null. The lists are
 * written with writeList and the two pose values with writeParcelable. The creator reads in
 * exactly this order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_TileMap extends $AutoValue_TileMap {

    public static final Parcelable.Creator<AutoValue_TileMap> CREATOR = new Parcelable.Creator<AutoValue_TileMap>() {

        @Override
        public AutoValue_TileMap createFromParcel(Parcel parcel) {
            return new AutoValue_TileMap(
                    ((parcel.readInt() == 0) ? parcel.readString() : null),
                    ((parcel.readInt() == 0) ? Integer.valueOf(parcel.readInt()) : null),
                    parcel.readArrayList(Integer.class.getClassLoader()),
                    parcel.readArrayList(Line.class.getClassLoader()),
                    parcel.readParcelable(DockingPose.class.getClassLoader()),
                    parcel.readParcelable(SuggestedOrientation.class.getClassLoader()),
                    parcel.readArrayList(Point2D.class.getClassLoader()),
                    ((parcel.readInt() == 0) ? Long.valueOf(parcel.readLong()) : null));
        }

        @Override
        public AutoValue_TileMap[] newArray(int size) {
            return new AutoValue_TileMap[size];
        }
    };

    AutoValue_TileMap(
            @Nullable String rawResponse,
            @Nullable Integer mapId,
            List<Integer> areaIds,
            List<Line> lines,
            DockingPose dockingPpose,
            SuggestedOrientation suggestedOrientation,
            List<Point2D> outline,
            @Nullable Long timeStamp) {
        super(rawResponse, mapId, areaIds, lines, dockingPpose, suggestedOrientation, outline, timeStamp);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }

        // Example: mapId 3 writes 0 then 3, and null writes just 1.
        if (mapId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(mapId());
        }
        parcel.writeList(areaIds());
        parcel.writeList(lines());
        // writeParcelable stores the concrete class name before the object's own fields, which
        // lets the reader rebuild it. The flags are passed through so nested objects see the same
        // write context.
        parcel.writeParcelable(dockingPpose(), flags);
        parcel.writeParcelable(suggestedOrientation(), flags);
        // The outline is written after the two parcelables, matching the creator's seventh
        // argument.
        parcel.writeList(outline());
        if (timeStamp() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The long is unboxed here; the branch is reached only when timeStamp() is non-null.
            parcel.writeLong(timeStamp());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
