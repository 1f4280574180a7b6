/*
 * Carries a device status through an Android Parcel. Voltage, cleaning parameter set and battery
 * level are nullable integers, mode and charging are nullable strings, and two nested date-time
 * values hold the current and startup times. The five scalar fields use a marker int, 1 for null
 * or 0 followed by the value, while the two date-time fields are written as nested Parcelables.
 * CREATOR reads everything in exactly the order writeToParcel writes it.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothStatusResponse extends $AutoValue_BluetoothStatusResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothStatusResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothStatusResponse>() {
    @Override
    public AutoValue_BluetoothStatusResponse createFromParcel(Parcel in) {
      return new AutoValue_BluetoothStatusResponse(
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null,
          (BluetoothDateTimeResponse) in.readParcelable(BluetoothDateTimeResponse.class.getClassLoader()),
          (BluetoothDateTimeResponse) in.readParcelable(BluetoothDateTimeResponse.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_BluetoothStatusResponse[] newArray(int size) {
      return new AutoValue_BluetoothStatusResponse[size];
    }
  };

  AutoValue_BluetoothStatusResponse(
      Integer voltage,
      String mode,
      Integer cleaningParameterSet,
      Integer batteryLevel,
      String charging,
      BluetoothDateTimeResponse time,
      BluetoothDateTimeResponse startupTime) {
    super(voltage, mode, cleaningParameterSet, batteryLevel, charging, time, startupTime);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (voltage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(voltage());
    }
    if (mode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mode());
    }
    if (cleaningParameterSet() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cleaningParameterSet());
    }
    if (batteryLevel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(batteryLevel());
    }
    if (charging() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(charging());
    }
    // No marker is written here, because writeParcelable itself records a null and readParcelable
    // then returns null. The flags are passed through to the nested write.
    dest.writeParcelable(time(), flags);
    dest.writeParcelable(startupTime(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
