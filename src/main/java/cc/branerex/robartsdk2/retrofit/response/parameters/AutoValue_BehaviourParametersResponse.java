/*
 * Lets a BehaviourParametersResponse pass through Android Parcels by writing and reading its
 * single nested clean_map value as a Parcelable. CREATOR and writeToParcel must handle the same
 * single value in the same order, or reading a parcel gets out of step.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BehaviourParametersResponse extends $AutoValue_BehaviourParametersResponse {

  public static final Parcelable.Creator<AutoValue_BehaviourParametersResponse> CREATOR = new Parcelable.Creator<AutoValue_BehaviourParametersResponse>() {
    public AutoValue_BehaviourParametersResponse createFromParcel(Parcel in) {
      return new AutoValue_BehaviourParametersResponse(
          (CleanMapParametersResponse) in.readParcelable(CleanMapParametersResponse.class.getClassLoader()));
    }

    public AutoValue_BehaviourParametersResponse[] newArray(int size) {
      return new AutoValue_BehaviourParametersResponse[size];
    }
  };

  AutoValue_BehaviourParametersResponse(
      CleanMapParametersResponse cleanMap) {
    super(cleanMap);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(cleanMap(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
