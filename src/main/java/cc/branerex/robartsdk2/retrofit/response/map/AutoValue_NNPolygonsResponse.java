/*
 * Wraps one nested polygon-map object for Android parcels, handing its content to writeParcelable
 * and readParcelable.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NNPolygonsResponse extends $AutoValue_NNPolygonsResponse {

    public static final Parcelable.Creator<AutoValue_NNPolygonsResponse> CREATOR
            = new Parcelable.Creator<AutoValue_NNPolygonsResponse>() {
        @Override
        public AutoValue_NNPolygonsResponse createFromParcel(Parcel in) {
            return new AutoValue_NNPolygonsResponse(
                    in.<NNPolyMapResponse>readParcelable(NNPolyMapResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_NNPolygonsResponse[] newArray(int size) {
            return new AutoValue_NNPolygonsResponse[size];
        }
    };

    AutoValue_NNPolygonsResponse(final NNPolyMapResponse nnPolyMap) {
        super(nnPolyMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed through so the nested object sees the same write flags as this one.
        dest.writeParcelable(nnPolyMap(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
