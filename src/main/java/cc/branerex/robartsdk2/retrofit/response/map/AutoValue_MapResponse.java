/*
 * Passes a map entry through Android parcels: a nullable integer id, nullable text, a nullable
 * flag and a nested statistics object, in that fixed order on both sides. writeToParcel puts a
 * leading marker int before each nullable field and hands statistics to its own Parcelable code;
 * CREATOR reads the sequence back into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

final class AutoValue_MapResponse extends $AutoValue_MapResponse {
    public static final Parcelable.Creator<AutoValue_MapResponse> CREATOR
            = new Parcelable.Creator<AutoValue_MapResponse>() {
        @Override
        public AutoValue_MapResponse createFromParcel(Parcel in) {
            return new AutoValue_MapResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.<AreaStatisticResponse>readParcelable(
                            AreaStatisticResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_MapResponse[] newArray(int size) {
            return new AutoValue_MapResponse[size];
        }
    };

    AutoValue_MapResponse(
            final Integer mapId, final String mapMetaData,
            final Boolean permanentFlag, final AreaStatisticResponse statistics) {
        super(mapId, mapMetaData, permanentFlag, statistics);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mapId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(mapId());
        }
        if (mapMetaData() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mapMetaData());
        }
        if (permanentFlag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(permanentFlag() ? 1 : 0);
        }
        dest.writeParcelable(statistics(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
