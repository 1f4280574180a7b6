/*
 * Base for robot configurations: subclasses supply the nullable strategy, robotId and port
 * accessors and a newBuilder, and the public Configuration getters delegate to them unchanged.
 */
package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

public abstract class BaseRobotConfiguration<T extends BaseRobotConfiguration.BaseConfigBuilder, U extends BaseHostConfiguration> implements Configuration<U> {

  public abstract static class BaseConfigBuilder<T extends BaseRobotConfiguration, B extends BaseConfigBuilder> {

    public abstract T build();

    public abstract B setStrategy(Strategy strategy);

    public abstract B setRobotId(String robotId);

    public abstract B setPort(Integer port);
  }

  @Nullable
  abstract Strategy strategy();

  @Nullable
  abstract String robotId();

  @Nullable
  abstract Integer port();

  public abstract T newBuilder();

  /**
   * Each public getter simply delegates to the corresponding abstract accessor, so a null value
   * passes through unchanged.
   */
  @Override
  public Strategy getStrategy() {
    return strategy();
  }

  @Override
  public String getRobotId() {
    return robotId();
  }

  @Override
  public Integer getPort() {
    return port();
  }

}
