/*
 * Makes a cleaning parameter set value parcelable as a flag int followed by the value int when one
 * is present. The flag 1 alone means null, while 0 then 3 means 3.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_CleaningParameterSetResponse extends $AutoValue_CleaningParameterSetResponse {
  public static final Parcelable.Creator<AutoValue_CleaningParameterSetResponse> CREATOR = new Parcelable.Creator<AutoValue_CleaningParameterSetResponse>() {
    @Override
    public AutoValue_CleaningParameterSetResponse createFromParcel(Parcel in) {
      return new AutoValue_CleaningParameterSetResponse(in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_CleaningParameterSetResponse[] newArray(int size) {
      return new AutoValue_CleaningParameterSetResponse[size];
    }
  };

  AutoValue_CleaningParameterSetResponse(
      Integer cleaningParamSet) {
    super(cleaningParamSet);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Checking for null first avoids unboxing a null Integer into writeInt, which would throw
    // NullPointerException.
    if (cleaningParamSet() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cleaningParamSet());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
