/*
 * Makes the username and password authorization request Parcelable. Username goes out as a plain
 * string, and password is written behind an int presence flag that CREATOR reads in the same
 * order.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotAuthorizationRequest extends $AutoValue_IotAuthorizationRequest {

  public static final Parcelable.Creator<AutoValue_IotAuthorizationRequest> CREATOR = new Parcelable.Creator<AutoValue_IotAuthorizationRequest>() {
    @Override
    public AutoValue_IotAuthorizationRequest createFromParcel(Parcel in) {
      // Reads mirror writeToParcel: first the username string, then the flag, where 0 means a
      // password string follows and any other value yields null.
      return new AutoValue_IotAuthorizationRequest(
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_IotAuthorizationRequest[] newArray(int size) {
      return new AutoValue_IotAuthorizationRequest[size];
    }
  };

  AutoValue_IotAuthorizationRequest(
      String username,
      String password) {
    super(username, password);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(username());
    // A null password writes only the int 1, so nothing extra is left in the parcel for the reader
    // to skip.
    if (password() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(password());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
