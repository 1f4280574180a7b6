/*
 * Passes two nullable map ids, operation then active, through Android parcels; writeToParcel emits
 * a marker int and value for each and CREATOR reads them back in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MapStatusResponse extends $AutoValue_MapStatusResponse {

    public static final Parcelable.Creator<AutoValue_MapStatusResponse> CREATOR
            = new Parcelable.Creator<AutoValue_MapStatusResponse>() {
        @Override
        public AutoValue_MapStatusResponse createFromParcel(Parcel in) {
            // Left-to-right argument evaluation makes the first pair land in operationMapId; with
            // operation null and active 5 the parcel holds 1, 0, 5.
            return new AutoValue_MapStatusResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_MapStatusResponse[] newArray(int size) {
            return new AutoValue_MapStatusResponse[size];
        }
    };

    AutoValue_MapStatusResponse(final Integer operationMapId, final Integer activeMapId) {
        super(operationMapId, activeMapId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two blocks without swapping the reads would put each id into the other's
        // field.
        if (operationMapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(operationMapId());
        }
        if (activeMapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(activeMapId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
