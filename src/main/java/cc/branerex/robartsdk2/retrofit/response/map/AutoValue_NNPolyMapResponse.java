/*
 * Passes a nullable map id and a list of polygons through Android parcels, id first then list,
 * with CREATOR reading them back in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_NNPolyMapResponse extends $AutoValue_NNPolyMapResponse {

    public static final Parcelable.Creator<AutoValue_NNPolyMapResponse> CREATOR
            = new Parcelable.Creator<AutoValue_NNPolyMapResponse>() {
        @Override
        public AutoValue_NNPolyMapResponse createFromParcel(Parcel in) {
            return new AutoValue_NNPolyMapResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readArrayList(PolygonResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_NNPolyMapResponse[] newArray(int size) {
            return new AutoValue_NNPolyMapResponse[size];
        }
    };

    AutoValue_NNPolyMapResponse(final Integer mapId, final List<PolygonResponse> polygons) {
        super(mapId, polygons);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        dest.writeList(polygons());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
