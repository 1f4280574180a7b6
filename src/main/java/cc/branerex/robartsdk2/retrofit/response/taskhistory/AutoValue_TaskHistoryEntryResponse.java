/*
 * Makes task history entries Parcelable by flattening their sixteen values into a Parcel in one
 * fixed order and reading them back in that same order. writeToParcel writes the values, and
 * CREATOR.createFromParcel reads them and passes them, in constructor order, through the
 * constructor to the superclass. Each nullable Integer or String value is preceded by a marker
 * int: 0 means a value follows and 1 means null. Lists use writeList/readArrayList and the two
 * times use writeParcelable/readParcelable, which record null without a marker. Any change to one
 * side must be mirrored on the other, or every later field is read from the wrong position.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import java.util.List;

final class AutoValue_TaskHistoryEntryResponse extends $AutoValue_TaskHistoryEntryResponse {

    /**
     * Android locates this static field by name when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_TaskHistoryEntryResponse> CREATOR = new Parcelable.Creator<AutoValue_TaskHistoryEntryResponse>() {
        @Override
        public AutoValue_TaskHistoryEntryResponse createFromParcel(android.os.Parcel in) {
            // Each ternary reads the marker first and reads the value only when the marker is 0.
            // For example, id 7 is stored as 0,7 and read back as 7, while a null id is stored as
            // the single int 1. Argument order must match both the constructor and writeToParcel.
            return new AutoValue_TaskHistoryEntryResponse(
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readArrayList(java.lang.Integer.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readParcelable(DateTimeResponse.class.getClassLoader()),
                in.readParcelable(DateTimeResponse.class.getClassLoader()),
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readArrayList(EventHistoryEntryResponse.class.getClassLoader()),
                in.readArrayList(AreaHistoryEntryResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TaskHistoryEntryResponse[] newArray(int size) {
            return new AutoValue_TaskHistoryEntryResponse[size];
        }
    };

    /**
     * Package-private, so instances come from CREATOR or from the superclass chain rather than
     * from outside callers.
     */
    AutoValue_TaskHistoryEntryResponse(@Nullable Integer id, @Nullable Integer taskTypeId, @Nullable String strategy, @Nullable Integer cleaningParameterSet, @Nullable Integer mapId, @Nullable List<Integer> areaIds, @Nullable String source, @Nullable Integer sourceId, @Nullable DateTimeResponse startTime, @Nullable DateTimeResponse endTime, @Nullable Integer stateId, @Nullable String state, @Nullable Integer area, @Nullable Integer continuable, @Nullable List<EventHistoryEntryResponse> eventHistory, @Nullable List<AreaHistoryEntryResponse> areaHistory) {
        super(id, taskTypeId, strategy, cleaningParameterSet, mapId, areaIds, source, sourceId, startTime, endTime, stateId, state, area, continuable, eventHistory, areaHistory);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The null check makes the unboxing in dest.writeInt(id()) below safe; dropping it would
        // throw a NullPointerException for an absent id.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        if (taskTypeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(taskTypeId());
        }
        if (strategy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(strategy());
        }
        if (cleaningParameterSet() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(cleaningParameterSet());
        }
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        // No marker precedes the list because writeList records null by itself.
        dest.writeList(areaIds());
        if (source() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(source());
        }
        if (sourceId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(sourceId());
        }
        // flags is passed through unchanged so that nested parcelables see the caller's write
        // flags.
        dest.writeParcelable(startTime(), flags);
        dest.writeParcelable(endTime(), flags);
        if (stateId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(stateId());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state());
        }
        if (area() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(area());
        }
        if (continuable() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(continuable());
        }
        // The two history lists come last, so readArrayList for them must also be the last two
        // reads.
        dest.writeList(eventHistory());
        dest.writeList(areaHistory());
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
