/*
 * Lets a single nullable command id travel through an Android Parcel. writeToParcel puts a marker
 * int before the value: 1 for null, or 0 followed by the id. CREATOR reads the marker first and
 * reads a value only after a 0, so both sides must keep the same order.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothConnectToWifiResponse extends $AutoValue_BluetoothConnectToWifiResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothConnectToWifiResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothConnectToWifiResponse>() {
    @Override
    public AutoValue_BluetoothConnectToWifiResponse createFromParcel(Parcel in) {
      return new AutoValue_BluetoothConnectToWifiResponse(
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null
      );
    }

    @Override
    public AutoValue_BluetoothConnectToWifiResponse[] newArray(int size) {
      return new AutoValue_BluetoothConnectToWifiResponse[size];
    }
  };

  AutoValue_BluetoothConnectToWifiResponse(
      Integer cmdId) {
    super(cmdId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (cmdId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cmdId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
