/*
 * Passes a polygon, held as a list of line segments, through Android parcels by writing the list
 * with writeList and reading it back as an ArrayList in CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PolygonResponse extends $AutoValue_PolygonResponse {

    public static final Parcelable.Creator<AutoValue_PolygonResponse> CREATOR
            = new Parcelable.Creator<AutoValue_PolygonResponse>() {
        @Override
        public AutoValue_PolygonResponse createFromParcel(Parcel in) {
            return new AutoValue_PolygonResponse(
                    in.readArrayList(LineResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_PolygonResponse[] newArray(int size) {
            return new AutoValue_PolygonResponse[size];
        }
    };

    AutoValue_PolygonResponse(final List<LineResponse> segments) {
        super(segments);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(segments());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
