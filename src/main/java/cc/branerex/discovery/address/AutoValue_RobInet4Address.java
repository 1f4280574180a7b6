/*
 * Concrete RobInet4Address that adds Parcelable support. The address is written as one string, and
 * CREATOR reads it back the same way. A null string read from the parcel makes the constructor
 * throw NullPointerException.
 */
package cc.branerex.discovery.address;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobInet4Address extends $AutoValue_RobInet4Address {

  AutoValue_RobInet4Address(String hostAddress) {
    super(hostAddress);
  }

  public static final Parcelable.Creator<AutoValue_RobInet4Address> CREATOR =
      new Parcelable.Creator<AutoValue_RobInet4Address>() {

        public AutoValue_RobInet4Address createFromParcel(Parcel in) {
          return new AutoValue_RobInet4Address(in.readString());
        }

        public AutoValue_RobInet4Address[] newArray(int size) {
          return new AutoValue_RobInet4Address[size];
        }

      };

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(hostAddress());
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
