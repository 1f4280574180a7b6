/*
 * Lets a command log entry travel through an Android Parcel: writeToParcel flattens its five
 * values and CREATOR rebuilds an entry from them through the package-private constructor. Each
 * nullable value except rtc is preceded by an int marker, where 1 means null with nothing after it
 * and 0 means the value follows, so the reader must consume the fields in exactly the order they
 * were written.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UiCommandLogEntryResponse extends $AutoValue_UiCommandLogEntryResponse {
    AutoValue_UiCommandLogEntryResponse(final Integer id, final String cmd,
            final RtcResponse rtc, final String params, final Integer source) {
        super(id, cmd, rtc, params, source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if (id() == null) {
            // For example, an id of 42 writes 0 then 42, while a null id writes only 1 and the
            // reader then reads no value for it.
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        if (cmd() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cmd());
        }
        // rtc has no marker because writeParcelable records null itself and stores the class name,
        // which is why the reader passes the RtcResponse class loader.
        dest.writeParcelable(rtc(), flags);
        if (params() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(params());
        }
        if (source() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(source());
        }
    }

    public static final Parcelable.Creator<AutoValue_UiCommandLogEntryResponse> CREATOR
            = new Parcelable.Creator<AutoValue_UiCommandLogEntryResponse>() {
        @Override
        public AutoValue_UiCommandLogEntryResponse createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads run as id, cmd, rtc,
            // params, source, matching writeToParcel.
            return new AutoValue_UiCommandLogEntryResponse(
                    (in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null),
                    (in.readInt() == 0 ? in.readString() : null),
                            (RtcResponse) in
                            .readParcelable(RtcResponse.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                            (in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null)
            );
        }

        @Override
        public AutoValue_UiCommandLogEntryResponse[] newArray(int size) {
            return new AutoValue_UiCommandLogEntryResponse[size];
        }
    };
}
