/*
 * Concrete infrastructure configuration that adds Parcelable support. writeToParcel and
 * createFromParcel must stay in the same field order. Each optional scalar is preceded by an int
 * flag, 0 when a value follows and 1 when the field is null. Booleans travel as 1 or 0 ints, and
 * the strategy travels as its enum constant name. The two lists and the host configuration are
 * written with Parcel's own list and Parcelable encodings.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.encryption.CertificateInfo;

import java.util.List;

final class AutoValue_RobotInfrastructureConfiguration extends $AutoValue_RobotInfrastructureConfiguration {

  AutoValue_RobotInfrastructureConfiguration(
      Strategy strategy,
      String robotId,
      Integer port,
      Boolean useIpV6,
      Boolean isTransportManagerEnabled,
      List<CertificateInfo> certificates,
      RobotHostConfiguration hostConfiguration,
      List<String> robotSsidPrefixes) {
    super(strategy, robotId, port, useIpV6, isTransportManagerEnabled, certificates, hostConfiguration, robotSsidPrefixes);
  }

  public static final Parcelable.Creator<AutoValue_RobotInfrastructureConfiguration> CREATOR = new Parcelable.Creator<AutoValue_RobotInfrastructureConfiguration>() {
    @Override
    public AutoValue_RobotInfrastructureConfiguration createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so these reads run in the same order
      // as the writes in writeToParcel.
      return new AutoValue_RobotInfrastructureConfiguration(
          in.readInt() == 0 ? Strategy.valueOf(in.readString()) : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
        in.readInt() == 0 ? (in.readInt() == 1) : null,
        in.readInt() == 0 ? (in.readInt() == 1) : null,
        in.readArrayList(CertificateInfo.class.getClassLoader()),
        in.<RobotHostConfiguration>readParcelable(RobotHostConfiguration.class.getClassLoader()),
        in.readArrayList(String.class.getClassLoader())
        );
    }

    @Override
    public AutoValue_RobotInfrastructureConfiguration[] newArray(int size) {
      return new AutoValue_RobotInfrastructureConfiguration[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag convention: port 8080 is written as 0 then 8080; a null port is written as a single 1,
    // and nothing else follows for that field.
    if (strategy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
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
    if (useIpV6() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean is written as an int, and on reading only 1 becomes true.
      dest.writeInt(useIpV6() ? 1 : 0);
    }
    if (isTransportManagerEnabled() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isTransportManagerEnabled() ? 1 : 0);
    }
    // readArrayList on the other side uses the element class loaders to rebuild these lists.
    dest.writeList(certificates());
    dest.writeParcelable(hostConfiguration(), flags);
    dest.writeList(robotSsidPrefixes());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
