/*
 * Makes the name and token request Parcelable. writeToParcel writes name behind an int presence
 * flag and writes token as a plain string. CREATOR reads the values back in that same order.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DownloadFirmwareRequest extends $AutoValue_DownloadFirmwareRequest {

  public static final Parcelable.Creator<AutoValue_DownloadFirmwareRequest> CREATOR = new Parcelable.Creator<AutoValue_DownloadFirmwareRequest>() {
    @Override
    public AutoValue_DownloadFirmwareRequest createFromParcel(Parcel in) {
      // A flag of 0 means a string follows and 1 means null. A null name is written as just the
      // int 1 and read back as null without consuming a string, which keeps the token read
      // aligned.
      return new AutoValue_DownloadFirmwareRequest(
          in.readInt() == 0 ? in.readString() : null, 
          in.readString());
    }

    @Override
    public AutoValue_DownloadFirmwareRequest[] newArray(int size) {
      return new AutoValue_DownloadFirmwareRequest[size];
    }
  };

  AutoValue_DownloadFirmwareRequest(
      String name,
      String token) {
    super(name, token);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    dest.writeString(token());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
