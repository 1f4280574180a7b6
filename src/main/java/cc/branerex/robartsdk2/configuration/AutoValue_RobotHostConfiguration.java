/*
 * Concrete robot host configuration that adds Parcelable support: the nested IpConfiguration is
 * written as a Parcelable and restored through CREATOR.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotHostConfiguration extends $AutoValue_RobotHostConfiguration {

  AutoValue_RobotHostConfiguration(
      IpConfiguration ipConfiguration) {
    super(ipConfiguration);
  }

  public static final Parcelable.Creator<AutoValue_RobotHostConfiguration> CREATOR = new Parcelable.Creator<AutoValue_RobotHostConfiguration>() {
    @Override
    public AutoValue_RobotHostConfiguration createFromParcel(Parcel in) {
      return new AutoValue_RobotHostConfiguration(
        in.<IpConfiguration>readParcelable(IpConfiguration.class.getClassLoader())
        );
    }

    @Override
    public AutoValue_RobotHostConfiguration[] newArray(int size) {
      return new AutoValue_RobotHostConfiguration[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the object's class along with its contents, so the exact
    // IpConfiguration subtype survives the round trip.
    dest.writeParcelable(ipConfiguration(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
