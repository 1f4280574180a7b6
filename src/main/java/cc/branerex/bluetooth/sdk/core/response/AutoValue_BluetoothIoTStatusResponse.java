/*
 * Carries three nullable strings, for IoT state, IoT server and confirmation state, through an
 * Android Parcel. Each is written as a marker int, 1 for null or 0 followed by the string. CREATOR
 * reads them back in the same order and reads a string only after a 0 marker.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothIoTStatusResponse extends $AutoValue_BluetoothIoTStatusResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothIoTStatusResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothIoTStatusResponse>() {
    @Override
    public AutoValue_BluetoothIoTStatusResponse createFromParcel(Parcel in) {
      // The argument order must match the writes in writeToParcel, since the parcel holds no field
      // names.
      return new AutoValue_BluetoothIoTStatusResponse(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_BluetoothIoTStatusResponse[] newArray(int size) {
      return new AutoValue_BluetoothIoTStatusResponse[size];
    }
  };

  AutoValue_BluetoothIoTStatusResponse(
      String iotState,
      String iotServer,
      String confirmationState) {
    super(iotState, iotServer, confirmationState);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (iotState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(iotState());
    }
    if (iotServer() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(iotServer());
    }
    if (confirmationState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(confirmationState());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
