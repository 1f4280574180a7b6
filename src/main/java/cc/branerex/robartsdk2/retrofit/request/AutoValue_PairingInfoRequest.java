/*
 * Makes the username and robot password pairing request Parcelable, with each field written behind
 * its own int presence flag. CREATOR reads each flag and optional string in exactly the order
 * writeToParcel wrote them.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PairingInfoRequest extends $AutoValue_PairingInfoRequest {

  public static final Parcelable.Creator<AutoValue_PairingInfoRequest> CREATOR = new Parcelable.Creator<AutoValue_PairingInfoRequest>() {
    @Override
    public AutoValue_PairingInfoRequest createFromParcel(Parcel in) {
      // Each flag is read before its string. A 0 consumes the following string, and any other
      // value yields null without reading, so a null username leaves robotPassword's flag next in
      // line.
      return new AutoValue_PairingInfoRequest(
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PairingInfoRequest[] newArray(int size) {
      return new AutoValue_PairingInfoRequest[size];
    }
  };

  AutoValue_PairingInfoRequest(
      String username,
      String robotPassword) {
    super(username, robotPassword);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: username "abc" with a null robotPassword writes 0, "abc", 1.
    if (username() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(username());
    }
    if (robotPassword() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(robotPassword());
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel holds no file descriptors.
    return 0;
  }

}
