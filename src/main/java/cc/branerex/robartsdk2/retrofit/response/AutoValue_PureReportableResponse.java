/*
 * Makes a response with no fields Parcelable. Nothing is written to the Parcel, and reading one
 * back just builds a new empty instance, so a round trip uses no parcel data.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PureReportableResponse extends $AutoValue_PureReportableResponse {

    public static final Parcelable.Creator<AutoValue_PureReportableResponse> CREATOR = new Parcelable.Creator<AutoValue_PureReportableResponse>() {
        @Override
        public AutoValue_PureReportableResponse createFromParcel(Parcel in) {
            return new AutoValue_PureReportableResponse();
        }

        @Override
        public AutoValue_PureReportableResponse[] newArray(int size) {
            return new AutoValue_PureReportableResponse[size];
        }
    };

    AutoValue_PureReportableResponse() {
    }

    /**
     * Left empty because there is no state to save, and the CREATOR reads nothing to match it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
