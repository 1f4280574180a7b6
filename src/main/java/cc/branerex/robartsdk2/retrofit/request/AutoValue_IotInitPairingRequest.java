/*
 * Makes the robot ID and robot password pairing request Parcelable, with both fields written
 * behind their own int presence flag. CREATOR consumes each flag and optional string in
 * writeToParcel's order.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotInitPairingRequest extends $AutoValue_IotInitPairingRequest {

  public static final Parcelable.Creator<AutoValue_IotInitPairingRequest> CREATOR = new Parcelable.Creator<AutoValue_IotInitPairingRequest>() {
    @Override
    public AutoValue_IotInitPairingRequest createFromParcel(Parcel in) {
      // Example: a null robotUniqueId with robotPassword "abc" is written as 1, 0, "abc". Reading
      // sees 1 and gives null without reading a string, then sees 0 and reads "abc". Java
      // evaluates the arguments left to right, which keeps this order.
      return new AutoValue_IotInitPairingRequest(
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_IotInitPairingRequest[] newArray(int size) {
      return new AutoValue_IotInitPairingRequest[size];
    }
  };

  AutoValue_IotInitPairingRequest(
      String robotUniqueId,
      String robotPassword) {
    super(robotUniqueId, robotPassword);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (robotUniqueId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(robotUniqueId());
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
    return 0;
  }

}
