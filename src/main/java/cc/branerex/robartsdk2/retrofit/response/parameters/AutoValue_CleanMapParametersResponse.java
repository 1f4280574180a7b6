/*
 * Lets a CleanMapParametersResponse pass through Android Parcels, storing its nullable Integer as
 * an int flag that is followed by the value when one is present.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CleanMapParametersResponse extends $AutoValue_CleanMapParametersResponse {

  public static final Parcelable.Creator<AutoValue_CleanMapParametersResponse> CREATOR = new Parcelable.Creator<AutoValue_CleanMapParametersResponse>() {
    public AutoValue_CleanMapParametersResponse createFromParcel(Parcel in) {
      // A flag of 0 means a value follows and any other flag means null, so this must read the
      // ints in the same order that writeToParcel writes them.
      return new AutoValue_CleanMapParametersResponse(
          in.readInt() == 0 ? in.readInt() : null);
    }

    public AutoValue_CleanMapParametersResponse[] newArray(int size) {
      return new AutoValue_CleanMapParametersResponse[size];
    }
  };

  AutoValue_CleanMapParametersResponse(
      Integer enableAutoMapExtension) {
    super(enableAutoMapExtension);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A Parcel int can't be null, so a flag marks presence: null writes just 1, while 3 writes 0
    // and then 3.
    if (enableAutoMapExtension() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(enableAutoMapExtension());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
