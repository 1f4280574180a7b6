/*
 * Makes the user login and token request Parcelable by writing both strings in a fixed order and
 * reading them back in that order.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotLongTermSessionKeyRequest extends $AutoValue_IotLongTermSessionKeyRequest {

  public static final Parcelable.Creator<AutoValue_IotLongTermSessionKeyRequest> CREATOR = new Parcelable.Creator<AutoValue_IotLongTermSessionKeyRequest>() {
    @Override
    public AutoValue_IotLongTermSessionKeyRequest createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the first readString fills userLogin and
      // the second fills stskToken, matching the write order.
      return new AutoValue_IotLongTermSessionKeyRequest(in.readString(), in.readString());
    }

    @Override
    public AutoValue_IotLongTermSessionKeyRequest[] newArray(int size) {
      return new AutoValue_IotLongTermSessionKeyRequest[size];
    }
  };

  AutoValue_IotLongTermSessionKeyRequest(
      String userLogin,
      String stskToken) {
    super(userLogin, stskToken);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No presence flags are used here; Parcel.writeString and readString carry a null string on
    // their own.
    dest.writeString(userLogin());
    dest.writeString(stskToken());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
