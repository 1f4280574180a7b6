/*
 * Passes an edge of two nullable integers and a nested line through Android parcels in the order
 * from, to, line. The integers each get a marker int before their value, while the line is handed
 * to its own Parcelable code through writeParcelable and readParcelable, so both sides must keep
 * this order.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EdgeResponse extends $AutoValue_EdgeResponse {

    public static final Parcelable.Creator<AutoValue_EdgeResponse> CREATOR
            = new Parcelable.Creator<AutoValue_EdgeResponse>() {
        @Override
        public AutoValue_EdgeResponse createFromParcel(Parcel in) {
            return new AutoValue_EdgeResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.<LineResponse>readParcelable(LineResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_EdgeResponse[] newArray(int size) {
            return new AutoValue_EdgeResponse[size];
        }
    };

    AutoValue_EdgeResponse(final Integer from, final Integer to,
                                  final LineResponse lineResponse) {
        super(from, to, lineResponse);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (from() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(from());
        }
        if (to() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(to());
        }
        dest.writeParcelable(lineResponse(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
