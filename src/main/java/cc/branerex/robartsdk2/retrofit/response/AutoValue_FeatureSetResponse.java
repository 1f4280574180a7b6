/*
 * Makes a feature set value parcelable as a presence flag followed by the value. An absent
 * featureSet writes only 1, and a present one writes 0 and then the number.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_FeatureSetResponse extends $AutoValue_FeatureSetResponse {
  public static final Parcelable.Creator<AutoValue_FeatureSetResponse> CREATOR = new Parcelable.Creator<AutoValue_FeatureSetResponse>() {
    @Override
    public AutoValue_FeatureSetResponse createFromParcel(Parcel in) {
      // Any flag other than 0 yields null, and the value int is read only after a 0 flag.
      return new AutoValue_FeatureSetResponse(in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_FeatureSetResponse[] newArray(int size) {
      return new AutoValue_FeatureSetResponse[size];
    }
  };

  AutoValue_FeatureSetResponse(
      Integer featureSet) {
    super(featureSet);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (featureSet() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(featureSet());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
