/*
 * AutoValue-based value holding one host string; builder and newBuilder create or copy instances,
 * and getHost returns that string.
 */
package cc.branerex.robartsdk2.configuration;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IotHostConfiguration extends BaseHostConfiguration {

  public abstract String iotHostConfiguration();

  @AutoValue.Builder
  public abstract static class Builder extends BaseHostConfigBuilder<IotHostConfiguration, Builder> {

    public abstract Builder setIotHostConfiguration(String hostConfiguration);

    @Override
    public abstract IotHostConfiguration build();
  }

  public static Builder builder() {
    // Hands out the generated Builder from $AutoValue_IotHostConfiguration.
    return new $AutoValue_IotHostConfiguration.Builder();
  }

  public abstract Builder newBuilder();

  public String getHost() {
    return iotHostConfiguration();
  }

}
