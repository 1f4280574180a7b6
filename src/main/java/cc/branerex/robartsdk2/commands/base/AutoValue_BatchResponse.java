/*
 * Makes a batch response Parcelable by writing its single Parcelable data field with
 * writeParcelable, which records the object's class name before its contents, and by reading it
 * back with readParcelable.
 */
package cc.branerex.robartsdk2.commands.base;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BatchResponse extends $AutoValue_BatchResponse {
    AutoValue_BatchResponse(Parcelable data) {
        super(data);
    }

    public static final Parcelable.Creator<AutoValue_BatchResponse> CREATOR = new Parcelable.Creator<AutoValue_BatchResponse>() {
        @Override
        public AutoValue_BatchResponse createFromParcel(Parcel in) {
            // The class loader of BatchResponse is used to find the data's class from the recorded
            // name.
            return new AutoValue_BatchResponse(
                    in.readParcelable(BatchResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_BatchResponse[] newArray(int size) {
            return new AutoValue_BatchResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
