/*
 * Parcelable implementation of the tile robot map value, holding a map id, area ids, lines, a
 * docking pose and an orientation. writeToParcel writes those five values in a fixed order, and
 * CREATOR reads them back in that same order before handing them to the constructor, which
 * forwards them to the $AutoValue_TileRobotMapResponse superclass. The docking pose and
 * orientation go in as nested Parcelables and the two lists go through writeList, so the list
 * elements must be types a Parcel can write.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import java.util.List;

@SuppressWarnings("unused")
final class AutoValue_TileRobotMapResponse extends $AutoValue_TileRobotMapResponse {

    public static final Parcelable.Creator<AutoValue_TileRobotMapResponse> CREATOR
            = new Parcelable.Creator<AutoValue_TileRobotMapResponse>() {
        @Override
        public AutoValue_TileRobotMapResponse createFromParcel(Parcel in) {
            // Arguments are read in the order writeToParcel wrote them. readArrayList uses each
            // element class's loader so that nested Parcelable elements can be instantiated.
            return new AutoValue_TileRobotMapResponse(
                (in.readInt() == 0) ? (java.lang.Integer) in.readInt() : (java.lang.Integer) null,
                (java.util.List<cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse>) in.readArrayList(AreaIdResponse.class.getClassLoader()),
                (java.util.List<cc.branerex.robartsdk2.retrofit.response.map.LineResponse>) in.readArrayList(LineResponse.class.getClassLoader()),
                (DockingPoseResponse) in.readParcelable(DockingPoseResponse.class.getClassLoader()),
                (OrientationResponse) in.readParcelable(OrientationResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_TileRobotMapResponse[] newArray(int size) {
            return new AutoValue_TileRobotMapResponse[size];
        }
    };

    AutoValue_TileRobotMapResponse(
            @Nullable Integer mapId,
            @Nullable List<AreaIdResponse> areaIds,
            @Nullable List<LineResponse> lines,
            @Nullable DockingPoseResponse dockingPose,
            @Nullable OrientationResponse orientation) {
        super(mapId, areaIds, lines, dockingPose, orientation);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null flag for mapId: writes 1 alone when the id is absent, or 0 followed by the int, so
        // id 3 becomes 0, 3.
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        dest.writeList(areaIds());
        dest.writeList(lines());
        dest.writeParcelable(dockingPoseResponse(), flags);
        dest.writeParcelable(orientationResponse(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
