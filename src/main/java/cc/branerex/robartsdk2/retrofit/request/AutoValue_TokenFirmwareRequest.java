/*
 * Lets a username and password pair travel through an Android Parcel. writeToParcel writes
 * username then password as strings, and CREATOR reads them back in that order to build a new
 * instance through the superclass constructor.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TokenFirmwareRequest extends $AutoValue_TokenFirmwareRequest {

  public static final Parcelable.Creator<AutoValue_TokenFirmwareRequest> CREATOR =
      new Parcelable.Creator<AutoValue_TokenFirmwareRequest>() {
        @Override
        public AutoValue_TokenFirmwareRequest createFromParcel(Parcel in) {
          // The first string read becomes username and the second password, matching the order in
          // which writeToParcel wrote them.
          return new AutoValue_TokenFirmwareRequest(
              in.readString(),
              in.readString()
          );
        }

        @Override
        public AutoValue_TokenFirmwareRequest[] newArray(int size) {
          return new AutoValue_TokenFirmwareRequest[size];
        }
      };

  AutoValue_TokenFirmwareRequest(
      String username,
      String password) {
    super(username, password);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(username());
    dest.writeString(password());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the flags are 0.
    return 0;
  }
}
