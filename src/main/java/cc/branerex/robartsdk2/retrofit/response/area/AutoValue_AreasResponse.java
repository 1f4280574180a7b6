/*
 * Makes the map id and its list of area responses Parcelable. The map id is written as a flag plus
 * value, and the list follows it. CREATOR reads both back in that order.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AreasResponse extends $AutoValue_AreasResponse {

    public static final Parcelable.Creator<AutoValue_AreasResponse> CREATOR = new Parcelable.Creator<AutoValue_AreasResponse>() {
        @Override
        public AutoValue_AreasResponse createFromParcel(Parcel in) {
            // The reads mirror writeToParcel: first the flag and then the id only if the flag is
            // 0, then the list loaded with AreaResponse's class loader.
            return new AutoValue_AreasResponse(
                    (in.readInt() == 0) ? in.readInt() : null,
                    in.readArrayList(AreaResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_AreasResponse[] newArray(int size) {
            return new AutoValue_AreasResponse[size];
        }
    };

    AutoValue_AreasResponse(
            @Nullable Integer mapid,
            @Nullable List<AreaResponse> areaResponseList) {
        super(mapid, areaResponseList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nullable map id is preceded by a flag: 0 = value follows, 1 = null.
        if (mapid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapid());
        }
        // The list carries no flag, so a null list is handled by Parcel's list encoding.
        dest.writeList(areaResponseList());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
