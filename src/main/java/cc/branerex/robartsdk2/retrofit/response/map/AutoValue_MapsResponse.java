/*
 * Passes a list of map entries through Android parcels, writing it with writeList and reading it
 * back as an ArrayList in CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MapsResponse extends $AutoValue_MapsResponse {

    public static final Parcelable.Creator<AutoValue_MapsResponse> CREATOR
            = new Parcelable.Creator<AutoValue_MapsResponse>() {
        @Override
        public AutoValue_MapsResponse createFromParcel(Parcel in) {
            // MapResponse's class loader is used to resolve the classes of the list elements as
            // they are read.
            return new AutoValue_MapsResponse(in.readArrayList(MapResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_MapsResponse[] newArray(int size) {
            return new AutoValue_MapsResponse[size];
        }
    };

    AutoValue_MapsResponse(final List<MapResponse> maps) {
        super(maps);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(maps());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
