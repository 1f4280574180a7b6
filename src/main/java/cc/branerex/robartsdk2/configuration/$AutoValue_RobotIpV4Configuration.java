/*
 * Immutable value wrapping one optional IPv4 address string, with a Builder for creating and
 * copying it. equals and hashCode depend only on that string, and build never fails because the
 * field may be null. AutoValue_RobotIpV4Configuration, the concrete subclass, adds Parcel support.
 */
package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobotIpV4Configuration extends RobotIpV4Configuration {

  private final String ipAddress;

  $AutoValue_RobotIpV4Configuration(
      @Nullable String ipAddress) {
    this.ipAddress = ipAddress;
  }

  @Nullable
  @Override
  String ipAddress() {
    return ipAddress;
  }

  @Override
  public String toString() {
    // A null address appears as the text "ipAddress=null".
    return "RobotIpV4Configuration{"
        + "ipAddress=" + ipAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotIpV4Configuration) {
      RobotIpV4Configuration that = (RobotIpV4Configuration) o;
      // Two instances are equal when both addresses are null or the strings are equal.
      return ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null address the result is 1000003, because 1 multiplied by 1000003 and XORed with 0
    // stays the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
    return h$;
  }

  @Override
  public RobotIpV4Configuration.Builder newBuilder() {
    return new $AutoValue_RobotIpV4Configuration.Builder(this);
  }

  static final class Builder extends RobotIpV4Configuration.Builder {
    private String ipAddress;
    Builder() {
    }
    private Builder(RobotIpV4Configuration source) {
      this.ipAddress = source.ipAddress();
    }
    @Override
    public RobotIpV4Configuration.Builder setIpAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public RobotIpV4Configuration build() {
      // There are no required properties, so the current address, null or not, is passed straight
      // through.
      return new AutoValue_RobotIpV4Configuration(
          this.ipAddress);
    }
  }

}
