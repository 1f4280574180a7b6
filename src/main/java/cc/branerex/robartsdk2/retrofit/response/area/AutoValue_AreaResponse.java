/*
 * Makes the area response Parcelable so it can cross Android component boundaries. writeToParcel
 * writes the ten properties in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order and passes them to the constructor. Each nullable Integer or String is stored as an
 * int flag followed by the value only when the flag is 0. The points list and the statistics
 * object carry no flag and leave null handling to Parcel's list and parcelable methods. Reads and
 * writes must stay in step: reordering, adding or dropping a property on one side only shifts
 * every later read.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import java.util.List;

final class AutoValue_AreaResponse extends $AutoValue_AreaResponse {

    public static final Parcelable.Creator<AutoValue_AreaResponse> CREATOR = new Parcelable.Creator<AutoValue_AreaResponse>() {
        @Override
        public AutoValue_AreaResponse createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each flag is read just before its value
            // and the sequence mirrors writeToParcel exactly. For example, a null areaId leaves a
            // lone 1 in the parcel; the first ternary then yields null and reads no value.
            return new AutoValue_AreaResponse(
                    (in.readInt() == 0) ? in.readInt() : null,
                    in.readArrayList(PointResponse.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readInt() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readParcelable(AreaStatisticResponse.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_AreaResponse[] newArray(int size) {
            return new AutoValue_AreaResponse[size];
        }
    };

    /**
     * Any of the ten properties may be null; they are passed to the parent unchanged and in the
     * same order.
     */
    AutoValue_AreaResponse(
            @Nullable Integer areaId,
            @Nullable List<PointResponse> points,
            @Nullable String areaType,
            @Nullable String areaState,
            @Nullable String areaMetaData,
            @Nullable Integer cleaningParameterSet,
            @Nullable String floorType,
            @Nullable String roomType,
            @Nullable AreaStatisticResponse areaStatistics,
            @Nullable String strategyMode) {
        super(areaId, points, areaType, areaState, areaMetaData, cleaningParameterSet, floorType,
                roomType, areaStatistics, strategyMode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable fields are preceded by a flag: 0 = value follows, 1 = null.
        if (areaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(areaId());
        }
        // Written without a flag; the reader rebuilds it with readArrayList using PointResponse's
        // class loader.
        dest.writeList(points());
        if (areaType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(areaType());
        }
        if (areaState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(areaState());
        }
        if (areaMetaData() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(areaMetaData());
        }
        if (cleaningParameterSet() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(cleaningParameterSet());
        }
        if (floorType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(floorType());
        }
        if (roomType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(roomType());
        }
        // writeParcelable also records the object's class, so readParcelable can rebuild it with
        // AreaStatisticResponse's class loader.
        dest.writeParcelable(areaStatistics(), flags);
        if (strategyMode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(strategyMode());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel never holds special objects such as file descriptors.
        return 0;
    }
}
