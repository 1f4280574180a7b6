/*
 * Parcels a list of command results as a single list, so the response object and all its entries
 * travel through one Parcel.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CommandsResultResponse extends $AutoValue_CommandsResultResponse {
    AutoValue_CommandsResultResponse(List<CommandResultResponse> commandResultList) {
        super(commandResultList);
    }

    public static final Parcelable.Creator<AutoValue_CommandsResultResponse> CREATOR = new Parcelable.Creator<AutoValue_CommandsResultResponse>() {
        @Override
        public AutoValue_CommandsResultResponse createFromParcel(Parcel in) {
            // readArrayList needs CommandResultResponse's class loader to rebuild the Parcelable
            // entries that writeList stored in writeToParcel.
            return new AutoValue_CommandsResultResponse(
                in.readArrayList(CommandResultResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_CommandsResultResponse[] newArray(int size) {
            return new AutoValue_CommandsResultResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(commandResultList());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
