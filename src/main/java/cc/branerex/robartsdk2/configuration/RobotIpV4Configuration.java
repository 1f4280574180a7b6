package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Provides the robot's IPv4 address.
 */
@AutoValue
public abstract class RobotIpV4Configuration extends BaseIpConfiguration {
	/**
	 * Nullable, and nothing here checks the address format.
	 */
	@Nullable
	abstract String ipAddress();

	/**
	 * @return an instance of the builder.
	 */
	public static Builder builder() {
		return new $AutoValue_RobotIpV4Configuration.Builder();
	}

	/**
	 * Provides the robot's IPv4 address.
	 *
	 * @return the IPv4 address of the robot.
	 */
	@Override
	public String getIpAddress() {
		// May return null if no address was set.
		return ipAddress();
	}

	public abstract Builder newBuilder();

	/**
	 * Builder class for {@link RobotIpV4Configuration}.
	 */
	@AutoValue.Builder
	public abstract static class Builder extends BaseIpConfigBuilder<RobotIpV4Configuration> {
		/**
		 * Sets the IPv4 address of the robot.
		 *
		 * @param ipAddress the IPv4 address of the robot.
		 * @return an instance of the builder.
		 */
		public abstract Builder setIpAddress(String ipAddress);

		/**
		 * Builds and initializes the {@link RobotIpV4Configuration}.
		 *
		 * @return a built {@link RobotIpV4Configuration}.
		 */
		@Override
		public abstract RobotIpV4Configuration build();
	}
}
