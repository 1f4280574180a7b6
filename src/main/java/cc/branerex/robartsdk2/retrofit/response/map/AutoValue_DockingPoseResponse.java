/*
 * Passes a pose of three nullable integers and a nullable flag through Android parcels in the
 * fixed order x, y, heading, valid, writing from the superclass accessors and reading back in
 * CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DockingPoseResponse extends $AutoValue_DockingPoseResponse {

    public static final Parcelable.Creator<AutoValue_DockingPoseResponse> CREATOR
            = new Parcelable.Creator<AutoValue_DockingPoseResponse>() {
        @Override
        public AutoValue_DockingPoseResponse createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order; any
            // marker other than 0 gives null and nothing more is read for that field.
            return new AutoValue_DockingPoseResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null);
        }

        @Override
        public AutoValue_DockingPoseResponse[] newArray(int size) {
            return new AutoValue_DockingPoseResponse[size];
        }
    };

    AutoValue_DockingPoseResponse(final Integer x, final Integer y,
                                         final Integer heading, final Boolean valid) {
        super(x, y, heading, valid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field is one marker int, 1 alone for null or 0 followed by the value, so x
        // = 12 writes 0, 12.
        if (x() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(x());
        }
        if (y() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(y());
        }
        if (heading() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(heading());
        }
        if (valid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // true is stored as 1 and false as 0; on reading, any stored value other than 1
            // becomes false.
            dest.writeInt(valid() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
