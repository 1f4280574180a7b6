/*
 * Immutable value describing how to reach a robot, with a Builder for creating or copying
 * instances. hostConfiguration is the only required field. It is checked for null in the
 * constructor, in its builder setter and in build, while every other field may be null. Equality
 * and hashing cover all eight fields, with nulls matching nulls. newBuilder copies every field, so
 * a changed copy can be built. The lists are kept by reference exactly as passed in, not copied.
 */
package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.encryption.CertificateInfo;

import java.util.List;

abstract class $AutoValue_RobotInfrastructureConfiguration extends RobotInfrastructureConfiguration {

  /**
   * Most accessors below are package-private; only hostConfiguration and robotSsidPrefixes are
   * public.
   */
  private final Strategy strategy;
  private final String robotId;
  private final Integer port;
  private final Boolean useIpV6;
  private final Boolean isTransportManagerEnabled;
  private final List<CertificateInfo> certificates;
  private final RobotHostConfiguration hostConfiguration;
  private final List<String> robotSsidPrefixes;

  /**
   * The argument order must match the call in build. Swapping two arguments of the same type, such
   * as the two Booleans or the two Lists, would still compile but would silently exchange their
   * values.
   */
  $AutoValue_RobotInfrastructureConfiguration(
      @Nullable Strategy strategy,
      @Nullable String robotId,
      @Nullable Integer port,
      @Nullable Boolean useIpV6,
      @Nullable Boolean isTransportManagerEnabled,
      @Nullable List<CertificateInfo> certificates,
      RobotHostConfiguration hostConfiguration,
      @Nullable List<String> robotSsidPrefixes) {
    this.strategy = strategy;
    this.robotId = robotId;
    this.port = port;
    this.useIpV6 = useIpV6;
    this.isTransportManagerEnabled = isTransportManagerEnabled;
    this.certificates = certificates;
    if (hostConfiguration == null) {
      throw new NullPointerException("Null hostConfiguration");
    }
    this.hostConfiguration = hostConfiguration;
    this.robotSsidPrefixes = robotSsidPrefixes;
  }

  @Nullable
  @Override
  Strategy strategy() {
    return strategy;
  }

  @Nullable
  @Override
  String robotId() {
    return robotId;
  }

  @Nullable
  @Override
  Integer port() {
    return port;
  }

  @Nullable
  @Override
  Boolean useIpV6() {
    return useIpV6;
  }

  @Nullable
  @Override
  Boolean isTransportManagerEnabled() {
    return isTransportManagerEnabled;
  }

  @Nullable
  @Override
  List<CertificateInfo> certificates() {
    return certificates;
  }

  @Override
  public RobotHostConfiguration hostConfiguration() {
    return hostConfiguration;
  }

  @Nullable
  @Override
  public List<String> robotSsidPrefixes() {
    return robotSsidPrefixes;
  }

  /**
   * Every field uses a null-safe comparison except hostConfiguration, which is never null here.
   * The other object is read through its accessors, so any RobotInfrastructureConfiguration can
   * match. Lists compare element by element through List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotInfrastructureConfiguration) {
      RobotInfrastructureConfiguration that = (RobotInfrastructureConfiguration) o;
      return (this.strategy == null ? that.strategy() == null : this.strategy.equals(that.strategy()))
          && (this.robotId == null ? that.robotId() == null : this.robotId.equals(that.robotId()))
          && (this.port == null ? that.port() == null : this.port.equals(that.port()))
          && (this.useIpV6 == null ? that.useIpV6() == null : this.useIpV6.equals(that.useIpV6()))
          && (this.isTransportManagerEnabled == null ? that.isTransportManagerEnabled() == null : this.isTransportManagerEnabled.equals(that.isTransportManagerEnabled()))
          && (this.certificates == null ? that.certificates() == null : this.certificates.equals(that.certificates()))
          && this.hostConfiguration.equals(that.hostConfiguration())
          && (this.robotSsidPrefixes == null ? that.robotSsidPrefixes() == null : this.robotSsidPrefixes.equals(that.robotSsidPrefixes()));
    }
    return false;
  }

  /**
   * For each field in declaration order, h is multiplied by 1000003 and then xored with that
   * field's hash, using 0 for null. Int arithmetic wraps on overflow. Field order matters: with
   * one field of hash 5 the result would be 1000003 ^ 5, but moving that field later adds further
   * multiplications.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (strategy == null) ? 0 : strategy.hashCode();
    h$ *= 1000003;
    h$ ^= (robotId == null) ? 0 : robotId.hashCode();
    h$ *= 1000003;
    h$ ^= (port == null) ? 0 : port.hashCode();
    h$ *= 1000003;
    h$ ^= (useIpV6 == null) ? 0 : useIpV6.hashCode();
    h$ *= 1000003;
    h$ ^= (isTransportManagerEnabled == null) ? 0 : isTransportManagerEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (certificates == null) ? 0 : certificates.hashCode();
    h$ *= 1000003;
    h$ ^= hostConfiguration.hashCode();
    h$ *= 1000003;
    h$ ^= (robotSsidPrefixes == null) ? 0 : robotSsidPrefixes.hashCode();
    return h$;
  }

  @Override
  public RobotInfrastructureConfiguration.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Every field starts as null, and hostConfiguration must be set before build.
   */
  static final class Builder extends RobotInfrastructureConfiguration.Builder {
    private Strategy strategy;
    private String robotId;
    private Integer port;
    private Boolean useIpV6;
    private Boolean isTransportManagerEnabled;
    private List<CertificateInfo> certificates;
    private RobotHostConfiguration hostConfiguration;
    private List<String> robotSsidPrefixes;
    Builder() {
    }
    /**
     * Copies references only, so the certificate and SSID prefix lists are shared between the
     * source and the builder.
     */
    private Builder(RobotInfrastructureConfiguration source) {
      this.strategy = source.strategy();
      this.robotId = source.robotId();
      this.port = source.port();
      this.useIpV6 = source.useIpV6();
      this.isTransportManagerEnabled = source.isTransportManagerEnabled();
      this.certificates = source.certificates();
      this.hostConfiguration = source.hostConfiguration();
      this.robotSsidPrefixes = source.robotSsidPrefixes();
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setStrategy(@Nullable Strategy strategy) {
      this.strategy = strategy;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setRobotId(@Nullable String robotId) {
      this.robotId = robotId;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setPort(@Nullable Integer port) {
      this.port = port;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setUseIpV6(@Nullable Boolean useIpV6) {
      this.useIpV6 = useIpV6;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setIsTransportManagerEnabled(@Nullable Boolean isTransportManagerEnabled) {
      this.isTransportManagerEnabled = isTransportManagerEnabled;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setCertificates(@Nullable List<CertificateInfo> certificates) {
      this.certificates = certificates;
      return this;
    }
    /**
     * Rejects null at once, so the error surfaces at the setter call instead of at build.
     */
    @Override
    public RobotInfrastructureConfiguration.Builder setHostConfiguration(RobotHostConfiguration hostConfiguration) {
      if (hostConfiguration == null) {
        throw new NullPointerException("Null hostConfiguration");
      }
      this.hostConfiguration = hostConfiguration;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration.Builder setRobotSsidPrefixes(@Nullable List<String> robotSsidPrefixes) {
      this.robotSsidPrefixes = robotSsidPrefixes;
      return this;
    }
    @Override
    public RobotInfrastructureConfiguration build() {
      // Fails when hostConfiguration was never set, with the message "Missing required properties:
      // hostConfiguration"; the optional fields pass through even when null.
      String missing = "";
      if (this.hostConfiguration == null) {
        missing += " hostConfiguration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RobotInfrastructureConfiguration(
          this.strategy,
          this.robotId,
          this.port,
          this.useIpV6,
          this.isTransportManagerEnabled,
          this.certificates,
          this.hostConfiguration,
          this.robotSsidPrefixes);
    }
  }

}
