/*
 * Makes RobotDiscoveryConfigurationImpl Parcelable. writeToParcel writes the address list, id,
 * port and details in sequence. CREATOR reads them back in that same sequence and rebuilds the
 * object through the shared constructor, which applies the non-null checks on robotId and port
 * again.
 */
package cc.branerex.discovery.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.discovery.address.RobInetAddress;

import java.util.List;

final class AutoValue_RobotDiscoveryConfigurationImpl extends $AutoValue_RobotDiscoveryConfigurationImpl {

  public static final Parcelable.Creator<AutoValue_RobotDiscoveryConfigurationImpl> CREATOR =
      new Parcelable.Creator<AutoValue_RobotDiscoveryConfigurationImpl>() {
        @Override
        public AutoValue_RobotDiscoveryConfigurationImpl createFromParcel(Parcel parcel) {
          return new AutoValue_RobotDiscoveryConfigurationImpl(
              parcel.readArrayList(RobInetAddress.class.getClassLoader()),
              parcel.readString(),
              parcel.readInt(),
              parcel.readParcelable(RobotDetails.class.getClassLoader()));
        }

        @Override
        public AutoValue_RobotDiscoveryConfigurationImpl[] newArray(int size) {
          return new AutoValue_RobotDiscoveryConfigurationImpl[size];
        }
      };

  AutoValue_RobotDiscoveryConfigurationImpl(
      @Nullable List<RobInetAddress> inetAddresses,
      String robotId,
      Integer port,
      @Nullable RobotDetails robotDetails) {
    super(inetAddresses, robotId, port, robotDetails);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Same order as read in createFromParcel
    dest.writeList(inetAddresses());
    dest.writeString(robotId());
    dest.writeInt(port());
    dest.writeParcelable(robotDetails(), flags);
  }

  @Override
  public int describeContents() {
    // Declares no special contents such as file descriptors.
    return 0;
  }
}
