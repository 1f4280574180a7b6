package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Provides the host configuration parameters for a robot configuration.
 */
@AutoValue
public abstract class RobotHostConfiguration extends BaseHostConfiguration {
	/**
	 * May be left unset, so getIpConfiguration() can return null; callers must check before
	 * reading the address.
	 */
	@Nullable
	abstract IpConfiguration ipConfiguration();

	/**
	 * @return an instance of the builder.
	 */
	public static Builder builder() {
		return new $AutoValue_RobotHostConfiguration.Builder();
	}

	/**
	 * Provides the IP configuration parameters for the host.
	 *
	 * @return the IP configuration parameters for the host.
	 */
	public IpConfiguration getIpConfiguration() {
		// Returns null when no IP configuration was set on the builder.
		return ipConfiguration();
	}

	/**
	 * The returned builder starts with this instance's values, so changing one property keeps all
	 * the others.
	 */
	public abstract Builder newBuilder();

	/**
	 * Builder class for {@link RobotHostConfiguration}
	 */
	@AutoValue.Builder
	public abstract static class Builder extends BaseHostConfigBuilder<RobotHostConfiguration, Builder> {

		/**
		 * Sets the ip configuration parameters for the host.
		 *
		 * @param ipConfiguration IP configuration parameters for the host.
		 * @return an instance of the builder.
		 */
		public abstract Builder setIpConfiguration(IpConfiguration ipConfiguration);

		/**
		 * Builds and initializes the host configuration parameters for the robot.
		 *
		 * @return the built {@link RobotHostConfiguration}.
		 */
		@Override
		public abstract RobotHostConfiguration build();
	}
}
