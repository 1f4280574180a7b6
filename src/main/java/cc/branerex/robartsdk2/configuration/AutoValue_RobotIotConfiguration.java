/*
 * Concrete IoT robot configuration that adds Parcelable support. Each optional field is written
 * after an int flag, 0 when a value follows and 1 for null; the flag is read back with the value
 * in the same order. Strategy travels by enum name, the Boolean as 1 or 0, and the host
 * configuration as a Parcelable. Because the constructor rejects a null host, a parcel that yields
 * no host configuration fails with a NullPointerException during createFromParcel.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RobotIotConfiguration extends $AutoValue_RobotIotConfiguration {

  AutoValue_RobotIotConfiguration(
      Strategy strategy,
      String robotId,
      Integer port,
      String username,
      Boolean online,
      String parts,
      String ioTRegionPrefix,
      IotHostConfiguration hostConfiguration) {
    super(strategy, robotId, port, username, online, parts, ioTRegionPrefix, hostConfiguration);
  }

  public static final Parcelable.Creator<AutoValue_RobotIotConfiguration> CREATOR = new Parcelable.Creator<AutoValue_RobotIotConfiguration>() {
    @Override
    public AutoValue_RobotIotConfiguration createFromParcel(Parcel in) {
      // The argument list mirrors writeToParcel's field order; inserting a field in only one of
      // the two places shifts every later read.
      return new AutoValue_RobotIotConfiguration(
          in.readInt() == 0 ? Strategy.valueOf(in.readString()) : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? (in.readInt() == 1) : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.<IotHostConfiguration>readParcelable(IotHostConfiguration.class.getClassLoader())
        );
    }

    @Override
    public AutoValue_RobotIotConfiguration[] newArray(int size) {
      return new AutoValue_RobotIotConfiguration[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (strategy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // name() is written rather than the ordinal, so reordering the Strategy constants does not
      // break existing parcels.
      dest.writeString(strategy().name());
    }
    if (robotId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(robotId());
    }
    if (port() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(port());
    }
    if (username() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(username());
    }
    if (online() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // For example, online true is written as 0, 1; online null is written as 1 alone.
      dest.writeInt(online() ? 1 : 0);
    }
    if (parts() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(parts());
    }
    if (ioTRegionPrefix() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ioTRegionPrefix());
    }
    // The host is written last and without a flag, because it is never null.
    dest.writeParcelable(hostConfiguration(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
