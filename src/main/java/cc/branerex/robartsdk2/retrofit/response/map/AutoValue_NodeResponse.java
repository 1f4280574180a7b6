/*
 * Passes a node's nullable area id through Android parcels as a presence marker and value; CREATOR
 * reverses what writeToParcel writes.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeResponse extends $AutoValue_NodeResponse {

    public static final Parcelable.Creator<AutoValue_NodeResponse> CREATOR
            = new Parcelable.Creator<AutoValue_NodeResponse>() {
        @Override
        public AutoValue_NodeResponse createFromParcel(Parcel in) {
            return new AutoValue_NodeResponse(
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_NodeResponse[] newArray(int size) {
            return new AutoValue_NodeResponse[size];
        }
    };

    AutoValue_NodeResponse(final Integer areaId) {
        super(areaId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null area id writes 1 alone; areaId = 9 writes 0, 9, and the reader takes a second int
        // only after a 0 marker.
        if (areaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(areaId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
