/*
 * Immutable value holding IoT robot connection settings: seven optional fields plus a host
 * configuration that is required. The constructor and the Builder both reject a null host
 * configuration, so every built instance has one. equals and hashCode cover all eight fields, so
 * instances built from the same values match as set members or map keys. newBuilder copies the
 * current values into a mutable Builder, letting a caller change some fields and build a new
 * instance. build passes the values to AutoValue_RobotIotConfiguration, the concrete subclass that
 * adds Parcel support.
 */
package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobotIotConfiguration extends RobotIotConfiguration {

  /**
   * Fields are final and assigned once in the constructor; only hostConfiguration is guaranteed
   * non-null.
   */
  private final Strategy strategy;
  private final String robotId;
  private final Integer port;
  private final String username;
  private final Boolean online;
  private final String parts;
  private final String ioTRegionPrefix;
  private final IotHostConfiguration hostConfiguration;

  $AutoValue_RobotIotConfiguration(
      @Nullable Strategy strategy,
      @Nullable String robotId,
      @Nullable Integer port,
      @Nullable String username,
      @Nullable Boolean online,
      @Nullable String parts,
      @Nullable String ioTRegionPrefix,
      IotHostConfiguration hostConfiguration) {
    this.strategy = strategy;
    this.robotId = robotId;
    this.port = port;
    this.username = username;
    this.online = online;
    this.parts = parts;
    this.ioTRegionPrefix = ioTRegionPrefix;
    // hostConfiguration is the one required property: a null here throws before the object can be
    // used, even though the optional fields were already assigned.
    if (hostConfiguration == null) {
      throw new NullPointerException("Null hostConfiguration");
    }
    this.hostConfiguration = hostConfiguration;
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
  String username() {
    return username;
  }

  @Nullable
  @Override
  Boolean online() {
    return online;
  }

  @Nullable
  @Override
  String parts() {
    return parts;
  }

  @Nullable
  @Override
  String ioTRegionPrefix() {
    return ioTRegionPrefix;
  }

  @Override
  IotHostConfiguration hostConfiguration() {
    return hostConfiguration;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors rather than its fields, so equality also
    // holds against other RobotIotConfiguration implementations; for each optional field, two
    // nulls count as equal.
    if (o instanceof RobotIotConfiguration) {
      RobotIotConfiguration that = (RobotIotConfiguration) o;
      return ((this.strategy == null) ? (that.strategy() == null) : this.strategy.equals(that.strategy()))
           && ((this.robotId == null) ? (that.robotId() == null) : this.robotId.equals(that.robotId()))
           && ((this.port == null) ? (that.port() == null) : this.port.equals(that.port()))
           && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.online == null) ? (that.online() == null) : this.online.equals(that.online()))
           && ((this.parts == null) ? (that.parts() == null) : this.parts.equals(that.parts()))
           && ((this.ioTRegionPrefix == null) ? (that.ioTRegionPrefix() == null) : this.ioTRegionPrefix.equals(that.ioTRegionPrefix()))
           && (this.hostConfiguration.equals(that.hostConfiguration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
    // XORs in that field's hash, with null adding 0; reordering the fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (strategy == null) ? 0 : this.strategy.hashCode();
    h$ *= 1000003;
    h$ ^= (robotId == null) ? 0 : this.robotId.hashCode();
    h$ *= 1000003;
    h$ ^= (port == null) ? 0 : this.port.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : this.username.hashCode();
    h$ *= 1000003;
    h$ ^= (online == null) ? 0 : this.online.hashCode();
    h$ *= 1000003;
    h$ ^= (parts == null) ? 0 : this.parts.hashCode();
    h$ *= 1000003;
    h$ ^= (ioTRegionPrefix == null) ? 0 : this.ioTRegionPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= this.hostConfiguration.hashCode();
    return h$;
  }

  @Override
  public RobotIotConfiguration.Builder newBuilder() {
    // The returned builder starts with a copy of every current value, so build() on it without
    // changes gives an object equal to this one.
    return new $AutoValue_RobotIotConfiguration.Builder(this);
  }

  /**
   * Mutable counterpart of the value class; every field starts null until a setter or the copy
   * constructor fills it.
   */
  static final class Builder extends RobotIotConfiguration.Builder {
    private Strategy strategy;
    private String robotId;
    private Integer port;
    private String username;
    private Boolean online;
    private String parts;
    private String ioTRegionPrefix;
    private IotHostConfiguration hostConfiguration;
    Builder() {
    }
    private Builder(RobotIotConfiguration source) {
      this.strategy = source.strategy();
      this.robotId = source.robotId();
      this.port = source.port();
      this.username = source.username();
      this.online = source.online();
      this.parts = source.parts();
      this.ioTRegionPrefix = source.ioTRegionPrefix();
      this.hostConfiguration = source.hostConfiguration();
    }
    @Override
    public RobotIotConfiguration.Builder setStrategy(@Nullable Strategy strategy) {
      this.strategy = strategy;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setRobotId(@Nullable String robotId) {
      this.robotId = robotId;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setPort(@Nullable Integer port) {
      this.port = port;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setUsername(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setOnline(@Nullable Boolean online) {
      this.online = online;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setParts(@Nullable String parts) {
      this.parts = parts;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setIoTRegionPrefix(@Nullable String ioTRegionPrefix) {
      this.ioTRegionPrefix = ioTRegionPrefix;
      return this;
    }
    @Override
    public RobotIotConfiguration.Builder setHostConfiguration(IotHostConfiguration hostConfiguration) {
      // A null host is rejected as soon as it is set, rather than later when build() runs.
      if (hostConfiguration == null) {
        throw new NullPointerException("Null hostConfiguration");
      }
      this.hostConfiguration = hostConfiguration;
      return this;
    }
    @Override
    public RobotIotConfiguration build() {
      // Names of unset required properties are collected here; only hostConfiguration is checked.
      // On a fresh Builder with no host set, the message is "Missing required properties:
      // hostConfiguration".
      String missing = "";
      if (this.hostConfiguration == null) {
        missing += " hostConfiguration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The concrete subclass's constructor repeats the null check on hostConfiguration that was
      // made above.
      return new AutoValue_RobotIotConfiguration(
          this.strategy,
          this.robotId,
          this.port,
          this.username,
          this.online,
          this.parts,
          this.ioTRegionPrefix,
          this.hostConfiguration);
    }
  }

}
