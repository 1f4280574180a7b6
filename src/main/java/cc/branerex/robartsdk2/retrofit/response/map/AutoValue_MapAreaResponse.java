/*
 * Passes one nullable integer id through Android parcels as a marker int followed, when present,
 * by the value; CREATOR reverses what writeToParcel writes.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MapAreaResponse extends $AutoValue_MapAreaResponse {

    public static final Parcelable.Creator<AutoValue_MapAreaResponse> CREATOR
            = new Parcelable.Creator<AutoValue_MapAreaResponse>() {
        @Override
        public AutoValue_MapAreaResponse createFromParcel(Parcel in) {
            return new AutoValue_MapAreaResponse(
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_MapAreaResponse[] newArray(int size) {
            return new AutoValue_MapAreaResponse[size];
        }
    };

    AutoValue_MapAreaResponse(final Integer id) {
        super(id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only 1, while id = 7 writes 0 then 7; the reader takes a value only
        // after a 0 marker.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
