/*
 * Lets a LiveParametersResponse pass through Android Parcels by writing its parameters value as a
 * nested Parcelable. CREATOR must read back exactly the one value that writeToParcel wrote.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LiveParametersResponse extends $AutoValue_LiveParametersResponse {

  public static final Parcelable.Creator<AutoValue_LiveParametersResponse> CREATOR = new Parcelable.Creator<AutoValue_LiveParametersResponse>() {
    public AutoValue_LiveParametersResponse createFromParcel(Parcel in) {
      return new AutoValue_LiveParametersResponse(
          (ParametersResponse) in.readParcelable(ParametersResponse.class.getClassLoader()));
    }

    public AutoValue_LiveParametersResponse[] newArray(int size) {
      return new AutoValue_LiveParametersResponse[size];
    }
  };

  AutoValue_LiveParametersResponse(
      ParametersResponse parameters) {
    super(parameters);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records null parameters as a null entry, so this needs no check of its own.
    dest.writeParcelable(parameters(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
