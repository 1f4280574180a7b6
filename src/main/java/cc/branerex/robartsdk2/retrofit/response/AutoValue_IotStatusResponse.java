/*
 * Makes an IoT status value parcelable by writing iotState, iotServer and confirmationState as
 * strings. Each one is preceded by a flag int: 0 when a string follows and 1 when the field is
 * null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_IotStatusResponse extends $AutoValue_IotStatusResponse {
  public static final Parcelable.Creator<AutoValue_IotStatusResponse> CREATOR = new Parcelable.Creator<AutoValue_IotStatusResponse>() {
    @Override
    public AutoValue_IotStatusResponse createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, matching the write order. So a parcel of 1, then 0,
      // "s", then 1 gives a value with only iotServer set to "s".
      return new AutoValue_IotStatusResponse(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_IotStatusResponse[] newArray(int size) {
      return new AutoValue_IotStatusResponse[size];
    }
  };

  AutoValue_IotStatusResponse(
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
