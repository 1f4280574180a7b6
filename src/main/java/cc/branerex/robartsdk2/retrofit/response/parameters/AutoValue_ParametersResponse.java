/*
 * Lets a ParametersResponse pass through Android Parcels by writing its behaviour value as a
 * nested Parcelable. CREATOR must read back exactly the one value that writeToParcel wrote.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ParametersResponse extends $AutoValue_ParametersResponse {

  public static final Parcelable.Creator<AutoValue_ParametersResponse> CREATOR = new Parcelable.Creator<AutoValue_ParametersResponse>() {
    public AutoValue_ParametersResponse createFromParcel(Parcel in) {
      return new AutoValue_ParametersResponse(
          (BehaviourParametersResponse) in.readParcelable(BehaviourParametersResponse.class.getClassLoader()));
    }

    public AutoValue_ParametersResponse[] newArray(int size) {
      return new AutoValue_ParametersResponse[size];
    }
  };

  AutoValue_ParametersResponse(
      BehaviourParametersResponse behaviour) {
    super(behaviour);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null behaviour is written as a null entry by writeParcelable, so no separate null check is
    // needed.
    dest.writeParcelable(behaviour(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
