package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Provides the configuration parameters for the robot if it is connected to IoT.
 */
@AutoValue
public abstract class RobotIotConfiguration extends
		BaseRobotConfiguration<BaseRobotConfiguration.BaseConfigBuilder, IotHostConfiguration> {

	/**
	 * Used by getPort() when no port was configured.
	 */
	private static final int HTTPS_DEFAULT_PORT = 443;

	@Nullable
	abstract String username();

	@Nullable
	abstract Boolean online();

	@Nullable
	abstract String parts();

	@Nullable
	abstract String ioTRegionPrefix();

	/**
	 * Required: build() throws an IllegalStateException if no host configuration was set.
	 */
	abstract IotHostConfiguration hostConfiguration();

	/**
	 * Builds the {@link Builder} object used to create a new configuration.
	 *
	 * @return an instance of the builder.
	 */
	public static Builder builder() {
		// The region prefix defaults to an empty string, but setIoTRegionPrefix(null) is allowed
		// and makes getIoTRegionPrefix() return null.
		return new $AutoValue_RobotIotConfiguration.Builder()
				.setIoTRegionPrefix("");
	}

	@Override
	public abstract Builder newBuilder();

	/**
	 * Determines if the robot is online in the cloud.
	 *
	 * @return <code>true</code> if the robot is currently online in the cloud, {@code false} if not.
	 */
	public Boolean isOnline() {
		// Can return null when online state was never set, so unboxing it directly can throw.
		return online();
	}

	/**
	 * Provides the username associated with the robot in the cloud.
	 *
	 * @return the username associated with the robot in the cloud.
	 */
	public String getUser() {
		return username();
	}

	/**
	 * Provides the endpoint to get the parts information for the robot.
	 *
	 * @return the endpoint to get the parts information for the robot.
	 */
	public String getParts() {
		// Never returns null. An unset parts endpoint comes back as an empty string, while
		// toString() still prints "null".
		return parts() == null ? "" : parts();
	}


	/**
	 * Provides the IoT endpoint prefix for the robot, also known as IoT endpoint region id.
	 *
	 * @return the IoT endpoint prefix for the robot.
	 */
	public String getIoTRegionPrefix() {
		return ioTRegionPrefix();
	}

	@Override
	public IotHostConfiguration getHostConfiguration() {
		return hostConfiguration();
	}

	@Override
	public Integer getPort() {
		// An unset port falls back to 443, so the result is never null. An explicitly set port,
		// even 80, is returned as is.
		return port() == null ? HTTPS_DEFAULT_PORT : port();
	}


	@Override
	public String toString() {
		return "username:" + username()
				+ "\nhostConfiguration:" + hostConfiguration()
				+ "\nparts:" + parts()
				+ "\nrobotid: " + robotId()
				+ "\niotRegionPrefix: " + ioTRegionPrefix() + "\n";
	}

	/**
	 * Builder class for {@link RobotIotConfiguration}.
	 */
	@AutoValue.Builder
	public abstract static class Builder extends BaseConfigBuilder<RobotIotConfiguration, Builder> {

		/**
		 * Sets the username associated with the robot in the cloud.
		 *
		 * @param username the username associated with the robot in the cloud.
		 * @return an instance of the builder.
		 */
		public abstract Builder setUsername(String username);


		/**
		 * Sets the endpoint to get the parts information for the robot.
		 *
		 * @param parts the endpoint to get the parts information for the robot.
		 * @return an instance of the builder.
		 */
		public abstract Builder setParts(String parts);

		/**
		 * Sets the IoT endpoint prefix for the robot.
		 *
		 * @param ioTRegionPrefix the IoT endpoint prefix for the robot.
		 * @return an instance of the builder.
		 */
		public abstract Builder setIoTRegionPrefix(String ioTRegionPrefix);

		/**
		 * Sets whether the robot is online in the cloud.
		 *
		 * @param online if the robot is online or not
		 * @return an instance of the builder.
		 */
		public abstract Builder setOnline(Boolean online);

		/**
		 * Sets the IoT endpoint to be used for the connection.
		 *
		 * @param hostConfiguration the IoT endpoint to be used for the connection.
		 * @return an instance of the builder.
		 */
		public abstract Builder setHostConfiguration(IotHostConfiguration hostConfiguration);

		/**
		 * Generates the entity {@link RobotIotConfiguration} from the builder.
		 *
		 * @return the entity {@link RobotIotConfiguration}.
		 */
		@Override
		public abstract RobotIotConfiguration build();
	}
}
