/*
 * Carries six nullable integers, year, month, day, hour, minute and second, through an Android
 * Parcel. Each field is written as a marker int, 1 for null or 0 followed by the value. CREATOR
 * rebuilds the object by reading the same fields in the same order. Any change to the field order
 * must be made in both writeToParcel and createFromParcel, or every later field will be misread.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothDateTimeResponse extends $AutoValue_BluetoothDateTimeResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothDateTimeResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothDateTimeResponse>() {
    @Override
    public AutoValue_BluetoothDateTimeResponse createFromParcel(Parcel in) {
      // Arguments are evaluated left to right and each marker is read before its value, so the
      // parcel is consumed in write order. For example, year 7 with a null month reads 0, 7, then
      // 1.
      return new AutoValue_BluetoothDateTimeResponse(
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null
      );
    }

    @Override
    public AutoValue_BluetoothDateTimeResponse[] newArray(int size) {
      return new AutoValue_BluetoothDateTimeResponse[size];
    }
  };

  AutoValue_BluetoothDateTimeResponse(
      Integer year,
      Integer month,
      Integer day,
      Integer hour,
      Integer minute,
      Integer second) {
    super(year, month, day, hour, minute, second);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (year() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(year());
    }
    if (month() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(month());
    }
    if (day() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(day());
    }
    if (hour() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hour());
    }
    if (minute() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(minute());
    }
    if (second() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(second());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
