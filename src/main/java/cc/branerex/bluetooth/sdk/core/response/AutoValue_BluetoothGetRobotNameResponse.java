/*
 * Carries one nullable name string through an Android Parcel. writeToParcel writes 1 for null, or
 * 0 and then the string, and CREATOR reads the marker and reads a string only after a 0. A name of
 * "r1" thus takes an int 0 followed by the string, while a null name takes a single int 1.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothGetRobotNameResponse extends $AutoValue_BluetoothGetRobotNameResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothGetRobotNameResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothGetRobotNameResponse>() {
    @Override
    public AutoValue_BluetoothGetRobotNameResponse createFromParcel(Parcel in) {
      return new AutoValue_BluetoothGetRobotNameResponse(
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_BluetoothGetRobotNameResponse[] newArray(int size) {
      return new AutoValue_BluetoothGetRobotNameResponse[size];
    }
  };

  AutoValue_BluetoothGetRobotNameResponse(
      String name) {
    super(name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
