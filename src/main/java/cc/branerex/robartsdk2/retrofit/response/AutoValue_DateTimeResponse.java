/*
 * Makes a date-time value parcelable by writing seven nullable Integer fields: year, month, day,
 * hour, minute, min and second. Each is written as a flag int and, when present, the value int.
 * createFromParcel reads them back in the same order into the constructor, so both sides must list
 * the fields the same way. Swapping two blocks would silently swap their values.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_DateTimeResponse extends $AutoValue_DateTimeResponse {
  public static final Parcelable.Creator<AutoValue_DateTimeResponse> CREATOR = new Parcelable.Creator<AutoValue_DateTimeResponse>() {
    @Override
    public AutoValue_DateTimeResponse createFromParcel(Parcel in) {
      // Each argument consumes one or two ints. For hour 7 followed by a null minute, the parcel
      // holds 0, 7, 1 before the flag for min.
      return new AutoValue_DateTimeResponse(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_DateTimeResponse[] newArray(int size) {
      return new AutoValue_DateTimeResponse[size];
    }
  };

  AutoValue_DateTimeResponse(
      Integer year,
      Integer month,
      Integer day,
      Integer hour,
      Integer minute,
      Integer min,
      Integer second) {
    super(year, month, day, hour, minute, min, second);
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
    // min is written as its own field, separate from minute, so the parcel carries seven slots.
    if (min() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(min());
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
