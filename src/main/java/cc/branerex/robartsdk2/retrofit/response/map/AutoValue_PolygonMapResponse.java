/*
 * Passes a nullable map id and a list of polygons through Android parcels, id first, with CREATOR
 * reading the same order back into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PolygonMapResponse extends $AutoValue_PolygonMapResponse {

    public static final Parcelable.Creator<AutoValue_PolygonMapResponse> CREATOR
            = new Parcelable.Creator<AutoValue_PolygonMapResponse>() {
        @Override
        public AutoValue_PolygonMapResponse createFromParcel(Parcel in) {
            return new AutoValue_PolygonMapResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readArrayList(PolygonResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_PolygonMapResponse[] newArray(int size) {
            return new AutoValue_PolygonMapResponse[size];
        }
    };

    AutoValue_PolygonMapResponse(final Integer mapId, final List<PolygonResponse> polygons) {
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
        // writeList puts the list after the id, matching the read order in CREATOR.
        dest.writeList(polygons());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
