/*
 * Wraps a single nested map object so it can pass through Android parcels: writeToParcel hands it
 * to writeParcelable and CREATOR reads it back with readParcelable into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeatureMapResponse extends $AutoValue_FeatureMapResponse {

    public static final Parcelable.Creator<AutoValue_FeatureMapResponse> CREATOR
            = new Parcelable.Creator<AutoValue_FeatureMapResponse>() {
        @Override
        public AutoValue_FeatureMapResponse createFromParcel(Parcel in) {
            return new AutoValue_FeatureMapResponse(
                    in.<BaseMapResponse>readParcelable(BaseMapResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_FeatureMapResponse[] newArray(int size) {
            return new AutoValue_FeatureMapResponse[size];
        }
    };

    AutoValue_FeatureMapResponse(final BaseMapResponse map) {
        super(map);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
