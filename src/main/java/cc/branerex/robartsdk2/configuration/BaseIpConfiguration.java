/*
 * Base for IP configurations, with a builder base that returns the concrete subtype.
 */
package cc.branerex.robartsdk2.configuration;

public abstract class BaseIpConfiguration implements IpConfiguration {

  public abstract static class BaseIpConfigBuilder<T extends BaseIpConfiguration> {

    public abstract T build();
  }
}
