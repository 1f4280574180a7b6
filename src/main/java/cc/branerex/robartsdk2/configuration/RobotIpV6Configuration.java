package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Provides the robot's IPv6 address.
 */
@AutoValue
public abstract class RobotIpV6Configuration extends BaseIpConfiguration {
	/**
	 * Nullable, and nothing here checks the address format.
	 */
	@Nullable
	abstract String ipAddress();

	/**
	 * @return an instance of the builder.
	 */
	public static Builder builder() {
		return new $AutoValue_RobotIpV6Configuration.Builder();
	}

	/**
	 * Provides the robot's IPv6 address.
	 *
	 * @return the IPv6 address related to the robot.
	 */
	@Override
	public String getIpAddress() {
		// Choosing this class over RobotIpV4Configuration is what makes
		// RobotInfrastructureConfiguration.isUseIpV6() return true.
		return ipAddress();
	}

	public abstract Builder newBuilder();

	/**
	 * Builder class for {@link RobotIpV6Configuration}.
	 */
	@AutoValue.Builder
	public abstract static class Builder extends BaseIpConfigBuilder<RobotIpV6Configuration> {
		/**
		 * Sets the IPv6 address of the robot.
		 *
		 * @param ipAddress the IPv6 address of the robot.
		 * @return an instance of the builder.
		 */
		public abstract Builder setIpAddress(String ipAddress);

		/**
		 * Builds and initializes the configuration for the IPv6 address.
		 *
		 * @return a built {@link RobotIpV6Configuration}
		 */
		@Override
		public abstract RobotIpV6Configuration build();
	}
}
