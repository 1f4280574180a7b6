/*
 * Passes one nullable main map id through Android parcels, with writeToParcel emitting a presence
 * marker and value and CREATOR reading them back into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MapIdResponse extends $AutoValue_MapIdResponse {

    public static final Parcelable.Creator<AutoValue_MapIdResponse> CREATOR
            = new Parcelable.Creator<AutoValue_MapIdResponse>() {
        @Override
        public AutoValue_MapIdResponse createFromParcel(Parcel in) {
            return new AutoValue_MapIdResponse(
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_MapIdResponse[] newArray(int size) {
            return new AutoValue_MapIdResponse[size];
        }
    };

    AutoValue_MapIdResponse(final Integer mainMapId) {
        super(mainMapId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 1 alone marks null; otherwise 0 precedes the unboxed value, so mainMapId = 2 writes 0,
        // 2.
        if (mainMapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mainMapId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
