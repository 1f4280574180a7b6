/*
 * Concrete IPv6 configuration that adds Parcelable support, using the same flag layout as the IPv4
 * class: int 0 followed by the address, or int 1 alone for null.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotIpV6Configuration extends $AutoValue_RobotIpV6Configuration {

  AutoValue_RobotIpV6Configuration(
      String ipAddress) {
    super(ipAddress);
  }

  public static final Parcelable.Creator<AutoValue_RobotIpV6Configuration> CREATOR = new Parcelable.Creator<AutoValue_RobotIpV6Configuration>() {
    @Override
    public AutoValue_RobotIpV6Configuration createFromParcel(Parcel in) {
      return new AutoValue_RobotIpV6Configuration(
        in.readInt() == 0 ? in.readString() : null
        );
    }

    @Override
    public AutoValue_RobotIpV6Configuration[] newArray(int size) {
      return new AutoValue_RobotIpV6Configuration[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A missing address takes only the flag slot; a present one takes the flag plus the string.
    if (ipAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ipAddress());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
