/*
 * Wraps one nested polygon map for Android parcels: writeToParcel hands it to writeParcelable, and
 * CREATOR reads it with readParcelable into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SeenPolygonResponse extends $AutoValue_SeenPolygonResponse {

    public static final Parcelable.Creator<AutoValue_SeenPolygonResponse> CREATOR
            = new Parcelable.Creator<AutoValue_SeenPolygonResponse>() {
        @Override
        public AutoValue_SeenPolygonResponse createFromParcel(Parcel in) {
            return new AutoValue_SeenPolygonResponse(
                    in.<PolygonMapResponse>readParcelable(
                            PolygonMapResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_SeenPolygonResponse[] newArray(int size) {
            return new AutoValue_SeenPolygonResponse[size];
        }
    };

    AutoValue_SeenPolygonResponse(final PolygonMapResponse seenPolygon) {
        super(seenPolygon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are forwarded to the nested object's own writing.
        dest.writeParcelable(seenPolygon(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
