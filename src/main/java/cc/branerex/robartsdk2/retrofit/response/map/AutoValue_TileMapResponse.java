/*
 * Parcelable implementation of the tile map value, which holds a map, an outline list and a
 * timestamp. writeToParcel writes those three values in that order. CREATOR reads them back in the
 * same order and passes them to the constructor, which forwards them to the
 * $AutoValue_TileMapResponse superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;

import java.util.List;

@SuppressWarnings("unused")
final class AutoValue_TileMapResponse extends $AutoValue_TileMapResponse {

    /**
     * Android looks up this public static field by name when unparcelling. Its reads must mirror
     * writeToParcel step for step, or later values come from the wrong bytes.
     */
    public static final Parcelable.Creator<AutoValue_TileMapResponse> CREATOR
            = new Parcelable.Creator<AutoValue_TileMapResponse>() {
        @Override
        public AutoValue_TileMapResponse createFromParcel(Parcel in) {
            return new AutoValue_TileMapResponse((TileRobotMapResponse) in.readParcelable(TileRobotMapResponse.class.getClassLoader()), (java.util.List<cc.branerex.robartsdk2.retrofit.response.PointResponse>) in.readArrayList(PointResponse.class.getClassLoader()), (in.readInt() == 0) ? (java.lang.Long) in.readLong() : (java.lang.Long) null);
        }

        @Override
        public AutoValue_TileMapResponse[] newArray(int size) {
            return new AutoValue_TileMapResponse[size];
        }
    };

    AutoValue_TileMapResponse(
            @Nullable TileRobotMapResponse map,
            @Nullable List<PointResponse> outline,
            @Nullable Long timestamp) {
        super(map, outline, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(map(), flags);
        dest.writeList(outline());
        // A leading int flags the nullable timestamp: 1 means null and nothing follows, while 0
        // means a long follows. For example, timestamp 42 writes 0 and then 42L, and the reader
        // sees the 0 and reads 42.
        if (timestamp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(timestamp());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
