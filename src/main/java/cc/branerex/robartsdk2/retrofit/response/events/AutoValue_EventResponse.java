/*
 * Flattens an event's eleven fields into an Android Parcel and back. Nullable Integer and String
 * fields are each prefixed by an int flag, 0 for present and 1 for null. The timestamp uses the
 * parcel's own Parcelable encoding, and hierarchy is written as a bare int. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them, since the parcel holds no field
 * names.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

final class AutoValue_EventResponse extends $AutoValue_EventResponse {
    AutoValue_EventResponse(Integer id, String type, Integer typeId, DateTimeResponse timestamp, String currentStatus, Integer mapId, Integer areaId, String sourceType, Integer sourceId, Integer hierarchy, Integer info) {
        super(id, type, typeId, timestamp, currentStatus, mapId, areaId, sourceType, sourceId, hierarchy, info);
    }

    public static final Parcelable.Creator<AutoValue_EventResponse> CREATOR = new Parcelable.Creator<AutoValue_EventResponse>() {
        @Override
        public AutoValue_EventResponse createFromParcel(Parcel in) {
            // The argument order here matches the constructor, which matches the write order
            // below; reading one field out of step shifts every field after it.
            return new AutoValue_EventResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_EventResponse[] newArray(int size) {
            return new AutoValue_EventResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        if (typeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(typeId());
        }
        // writeParcelable records a null timestamp itself, so no flag is written for it.
        dest.writeParcelable(timestamp(), flags);
        if (currentStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(currentStatus());
        }
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        if (areaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(areaId());
        }
        if (sourceType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(sourceType());
        }
        if (sourceId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(sourceId());
        }
        // The int overload of writeInt unboxes hierarchy, so a null value throws
        // NullPointerException here.
        dest.writeInt(hierarchy());
        if (info() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(info());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
