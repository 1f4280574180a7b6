/*
 * Carries one nullable message string through an Android Parcel. writeToParcel writes an int 1 for
 * a null message, or an int 0 followed by the string. CREATOR mirrors this and reads the string
 * only when the marker is 0. describeContents reports no special contents such as file
 * descriptors.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothOkResponse extends $AutoValue_BluetoothOkResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothOkResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothOkResponse>() {
    @Override
    public AutoValue_BluetoothOkResponse createFromParcel(Parcel in) {
      return new AutoValue_BluetoothOkResponse(
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_BluetoothOkResponse[] newArray(int size) {
      return new AutoValue_BluetoothOkResponse[size];
    }
  };

  AutoValue_BluetoothOkResponse(
      String message) {
    super(message);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (message() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(message());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
