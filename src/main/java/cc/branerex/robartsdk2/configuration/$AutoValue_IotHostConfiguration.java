/*
 * Immutable value that holds a single non-null iotHostConfiguration string, with value-based
 * equals and hashCode and a Builder for creating or copying instances. Null is rejected with a
 * NullPointerException by both the constructor and the setter. build throws IllegalStateException
 * naming the property if it was never set.
 */
package cc.branerex.robartsdk2.configuration;

abstract class $AutoValue_IotHostConfiguration extends IotHostConfiguration {

  private final String iotHostConfiguration;

  $AutoValue_IotHostConfiguration(
      String iotHostConfiguration) {
    if (iotHostConfiguration == null) {
      throw new NullPointerException("Null iotHostConfiguration");
    }
    this.iotHostConfiguration = iotHostConfiguration;
  }

  @Override
  public String iotHostConfiguration() {
    return iotHostConfiguration;
  }

  @Override
  public String toString() {
    return "IotHostConfiguration{"
        + "iotHostConfiguration=" + iotHostConfiguration
        + "}";
  }

  /**
   * Accepts any IotHostConfiguration, not only this class, and compares through its accessor.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IotHostConfiguration) {
      IotHostConfiguration that = (IotHostConfiguration) o;
      return iotHostConfiguration.equals(that.iotHostConfiguration());
    }
    return false;
  }

  /**
   * Starts at 1, multiplies by 1000003, then xors the string's hash. No null branch is needed
   * because the field can never be null.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= iotHostConfiguration.hashCode();
    return h$;
  }

  /**
   * The builder starts with this instance's value, so building without changes gives an equal
   * object.
   */
  @Override
  public IotHostConfiguration.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IotHostConfiguration.Builder {
    private String iotHostConfiguration;
    Builder() {
    }
    private Builder(IotHostConfiguration source) {
      this.iotHostConfiguration = source.iotHostConfiguration();
    }
    @Override
    public IotHostConfiguration.Builder setIotHostConfiguration(String iotHostConfiguration) {
      if (iotHostConfiguration == null) {
        throw new NullPointerException("Null iotHostConfiguration");
      }
      this.iotHostConfiguration = iotHostConfiguration;
      return this;
    }
    @Override
    public IotHostConfiguration build() {
      // Each missing name is appended with a leading space, producing the message "Missing
      // required properties: iotHostConfiguration".
      String missing = "";
      if (this.iotHostConfiguration == null) {
        missing += " iotHostConfiguration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IotHostConfiguration(
          this.iotHostConfiguration);
    }
  }

}
