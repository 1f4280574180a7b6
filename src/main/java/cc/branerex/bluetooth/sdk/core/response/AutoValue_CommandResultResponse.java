/*
 * Parcels a single command result of cmdId, status and errorCode, each nullable, in that fixed
 * order on both the write and the read side. Every field is preceded by a marker int: 1 for null,
 * and 0 when the value follows.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CommandResultResponse extends $AutoValue_CommandResultResponse {
    AutoValue_CommandResultResponse(Integer cmdId, String status, Integer errorCode) {
        super(cmdId, status, errorCode);
    }

    public static final Parcelable.Creator<AutoValue_CommandResultResponse> CREATOR = new Parcelable.Creator<AutoValue_CommandResultResponse>() {
        @Override
        public AutoValue_CommandResultResponse createFromParcel(Parcel in) {
            // Example: cmdId 3, a null status and errorCode 0 read as 0,3 then 1 then 0,0; an
            // errorCode of 0 stays distinct from a null errorCode only because of the marker.
            return new AutoValue_CommandResultResponse(
                in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null
            );
        }

        @Override
        public AutoValue_CommandResultResponse[] newArray(int size) {
            return new AutoValue_CommandResultResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (cmdId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(cmdId());
        }
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        if (errorCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(errorCode());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
