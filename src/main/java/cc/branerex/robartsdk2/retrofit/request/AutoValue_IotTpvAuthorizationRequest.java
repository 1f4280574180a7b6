/*
 * Makes the username and password authorization request Parcelable, with a plain username string
 * followed by a flagged password. CREATOR reads those values back in the same sequence.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotTpvAuthorizationRequest extends $AutoValue_IotTpvAuthorizationRequest {

  public static final Parcelable.Creator<AutoValue_IotTpvAuthorizationRequest> CREATOR = new Parcelable.Creator<AutoValue_IotTpvAuthorizationRequest>() {
    @Override
    public AutoValue_IotTpvAuthorizationRequest createFromParcel(Parcel in) {
      // Username is read unconditionally, then an int where 0 means a password string follows and
      // anything else yields null.
      return new AutoValue_IotTpvAuthorizationRequest(
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_IotTpvAuthorizationRequest[] newArray(int size) {
      return new AutoValue_IotTpvAuthorizationRequest[size];
    }
  };

  AutoValue_IotTpvAuthorizationRequest(
      String username,
      String password) {
    super(username, password);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(username());
    // The flag written is 1 for null and 0 when a value follows, matching the reader's check for
    // 0.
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
