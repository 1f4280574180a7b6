/*
 * Parcels the robot's sub-state report: an optional raw response, a SubState, a map id, a list of
 * AreaIdResponse entries and a CleaningStrategy. Only the raw response has a presence flag. The
 * enums are written by name() and restored with valueOf, the map id goes as a plain int, and the
 * area list uses writeList, all read back in write order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.internal.data.CleaningStrategy;
import cc.branerex.robartsdk2.internal.data.SubState;
import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

final class AutoValue_SubStates extends $AutoValue_SubStates {

    public static final Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_SubStates> CREATOR
            = new Parcelable.Creator<cc.branerex.robartsdk2.datatypes.AutoValue_SubStates>() {
        @Override
        public AutoValue_SubStates createFromParcel(Parcel in) {
            // The map id read is auto-boxed into the Integer parameter, so it is never null after
            // unparcelling.
            return new AutoValue_SubStates(
                    in.readInt() == 0 ? in.readString() : null,
                    SubState.valueOf(in.readString()),
                    in.readInt(),
                    in.readArrayList(cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse.class.getClassLoader()),
                    CleaningStrategy.valueOf(in.readString())
            );
        }

        @Override
        public AutoValue_SubStates[] newArray(int size) {
            return new AutoValue_SubStates[size];
        }
    };

    AutoValue_SubStates(
            String rawResponse,
            SubState state,
            Integer mapId,
            java.util.List<AreaIdResponse> areaIds,
            CleaningStrategy strategy) {
        super(rawResponse, state, mapId, areaIds, strategy);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // state, mapId and strategy are dereferenced or unboxed directly here, so each must be
        // non-null before parcelling.
        dest.writeString(state().name());
        dest.writeInt(mapId());
        dest.writeList(areaIds());
        dest.writeString(strategy().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
