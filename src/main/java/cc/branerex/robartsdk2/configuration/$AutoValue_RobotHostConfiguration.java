/*
 * Immutable value wrapping one optional IpConfiguration, with null-aware equals and hashCode and a
 * Builder for creating or copying instances. Nothing is required, so build performs no checks and
 * an untouched builder passes a null ipConfiguration. The accessor is package-private, so only
 * this package reads the value.
 */
package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobotHostConfiguration extends RobotHostConfiguration {

  private final IpConfiguration ipConfiguration;

  $AutoValue_RobotHostConfiguration(
      @Nullable IpConfiguration ipConfiguration) {
    this.ipConfiguration = ipConfiguration;
  }

  @Nullable
  @Override
  IpConfiguration ipConfiguration() {
    return ipConfiguration;
  }

  @Override
  public String toString() {
    return "RobotHostConfiguration{"
        + "ipConfiguration=" + ipConfiguration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two instances whose ipConfiguration is null are equal, and a null value contributes 0 to
    // hashCode.
    if (o instanceof RobotHostConfiguration) {
      RobotHostConfiguration that = (RobotHostConfiguration) o;
      return (this.ipConfiguration == null)
          ? (that.ipConfiguration() == null)
          : this.ipConfiguration.equals(that.ipConfiguration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ipConfiguration == null) ? 0 : ipConfiguration.hashCode();
    return h$;
  }

  @Override
  public RobotHostConfiguration.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends RobotHostConfiguration.Builder {
    private IpConfiguration ipConfiguration;
    Builder() {
    }
    /**
     * Copies the source's current value so a changed copy can be built from it.
     */
    private Builder(RobotHostConfiguration source) {
      this.ipConfiguration = source.ipConfiguration();
    }
    @Override
    public RobotHostConfiguration.Builder setIpConfiguration(@Nullable IpConfiguration ipConfiguration) {
      this.ipConfiguration = ipConfiguration;
      return this;
    }
    @Override
    public RobotHostConfiguration build() {
      return new AutoValue_RobotHostConfiguration(
          this.ipConfiguration);
    }
  }

}
