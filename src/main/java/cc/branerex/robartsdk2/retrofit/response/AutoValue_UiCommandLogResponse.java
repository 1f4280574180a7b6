/*
 * Lets the command log response, whose only value is its list of entries, travel through a Parcel:
 * writeToParcel stores the list and CREATOR reads it back into a new instance.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UiCommandLogResponse extends $AutoValue_UiCommandLogResponse {
    AutoValue_UiCommandLogResponse(
            List<UiCommandLogEntryResponse> logEntries) {
        super(logEntries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeList tags each element with its type, so the entries go in as Parcelables, and a
        // null list is stored as a length of -1.
        dest.writeList(logEntries());
    }

    public static final Parcelable.Creator<cc.branerex.robartsdk2.retrofit.response.AutoValue_UiCommandLogResponse> CREATOR = new Parcelable.Creator<cc.branerex.robartsdk2.retrofit.response.AutoValue_UiCommandLogResponse>() {
        @Override
        @SuppressWarnings("unchecked")
        public cc.branerex.robartsdk2.retrofit.response.AutoValue_UiCommandLogResponse createFromParcel(Parcel in) {
            // readArrayList returns an untyped ArrayList, hence the unchecked suppression; the
            // entry class loader lets it find the entry classes, and a stored null list comes back
            // as null.
            return new cc.branerex.robartsdk2.retrofit.response.AutoValue_UiCommandLogResponse(
                    in.readArrayList(UiCommandLogEntryResponse.class.getClassLoader())
            );
        }

        @Override
        public cc.branerex.robartsdk2.retrofit.response.AutoValue_UiCommandLogResponse[] newArray(int size) {
            return new cc.branerex.robartsdk2.retrofit.response.AutoValue_UiCommandLogResponse[size];
        }
    };
}
