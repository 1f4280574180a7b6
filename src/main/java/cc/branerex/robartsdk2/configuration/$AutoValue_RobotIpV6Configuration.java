/*
 * Immutable value wrapping one optional IPv6 address string, with a Builder that can start empty
 * or from an existing instance. equals and hashCode depend only on the address. build performs no
 * validation, and the concrete AutoValue_RobotIpV6Configuration adds Parcel support.
 */
package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobotIpV6Configuration extends RobotIpV6Configuration {

  private final String ipAddress;

  $AutoValue_RobotIpV6Configuration(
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
    // Prints a missing address as "ipAddress=null".
    return "RobotIpV6Configuration{"
        + "ipAddress=" + ipAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotIpV6Configuration) {
      RobotIpV6Configuration that = (RobotIpV6Configuration) o;
      // The comparison is null-safe: a null address equals only another null address.
      return ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null address gives 1000003; otherwise 1000003 is XORed with the String hash of the
    // address.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
    return h$;
  }

  @Override
  public RobotIpV6Configuration.Builder newBuilder() {
    return new $AutoValue_RobotIpV6Configuration.Builder(this);
  }

  static final class Builder extends RobotIpV6Configuration.Builder {
    private String ipAddress;
    Builder() {
    }
    private Builder(RobotIpV6Configuration source) {
      this.ipAddress = source.ipAddress();
    }
    @Override
    public RobotIpV6Configuration.Builder setIpAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public RobotIpV6Configuration build() {
      // No checks are made; a builder that was never given an address builds an instance whose
      // address is null.
      return new AutoValue_RobotIpV6Configuration(
          this.ipAddress);
    }
  }

}
