package cc.branerex.robartsdk2.configuration;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.constants.RASDKConstants;
import cc.branerex.robartsdk2.encryption.CertificateInfo;

import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;

/**
 * Provides the configuration parameters for the robot if it is connected to an infrastructure.
 */
@AutoValue
public abstract class RobotInfrastructureConfiguration
		extends BaseRobotConfiguration<BaseRobotConfiguration.BaseConfigBuilder, RobotHostConfiguration> {
	/**
	 * A non-null list, even an empty one, switches getStrategy() to HTTPS whatever strategy was
	 * set.
	 */
	@Nullable
	abstract List<CertificateInfo> certificates();

	public abstract RobotHostConfiguration hostConfiguration();

	@Nullable
	public abstract List<String> robotSsidPrefixes();

	@Nullable
	abstract Boolean isTransportManagerEnabled();

	@Nullable
	abstract Boolean useIpV6();

	@Override
	public Strategy getStrategy() {
		// Certificates take precedence over any explicit strategy, so a configuration carrying
		// certificates never reports HTTP.
		if (certificates() != null) {
			return Strategy.HTTPS;
		}
		// With no certificates and no explicit strategy, the connection defaults to HTTP.
		if (strategy() == null) {
			return Strategy.HTTP;
		}
		return strategy();
	}

	@Override
	public String toString() {
		// Prints the IpConfiguration object rather than its address string, and prints "null" when
		// no IP configuration was set.
		return "Ip address: " + hostConfiguration().getIpConfiguration()
				+ "\nport: " + port() + "\nrobotId: " + robotId() + "\n";
	}

	/**
	 * Builds the {@link Builder} object used to create a new configuration.
	 *
	 * @return an instance of the builder.
	 */
	public static Builder builder() {
		// The defaults are one prefix list and the transport manager off, and setters called later
		// replace them. Arrays.asList gives a fixed-size list backed by the shared constant array,
		// so pass a new list rather than adding to this one.
		return new $AutoValue_RobotInfrastructureConfiguration.Builder()
				.setRobotSsidPrefixes(Arrays.asList(RASDKConstants.DEFAULT_SSID_PREFIXES))
				.setIsTransportManagerEnabled(false);
	}

	@Override
	public abstract Builder newBuilder();

	@Override
	public Integer getPort() {
		return port();
	}

	@Override
	public RobotHostConfiguration getHostConfiguration() {
		return hostConfiguration();
	}

	/**
	 * Provides the certificates used to verify the server certificates.
	 *
	 * @return the collection of certificates to verify the server certificates.
	 */
	public List<CertificateInfo> getCertificates() {
		return certificates();
	}

	/**
	 * Possible SSID prefixes of the robot.
	 *
	 * @return the possible prefixes.
	 */
	public List<String> getRobotSsidPrefixes() {
		return robotSsidPrefixes();
	}

	/**
	 * Determines if the robot uses the transport manager to connect.
	 *
	 * @return {@code true}: If robot using the transport manager for connection
	 * {@code false}: If the transport manager is not enabled.
	 */
	public Boolean isUseTransportManager() {
		// Defaults to false from builder(), but can still return null if null was set explicitly.
		return isTransportManagerEnabled();
	}

	/**
	 * Determines if the robot uses IPv6 to connect.
	 *
	 * @return {@code true}: If robot using IPv6 for connection
	 * {@code false}: if robot not using IPv6 for connection.
	 */
	public Boolean isUseIpV6() {
		// Only an explicit true is final. An explicit false or null falls through to the address
		// type, so false does not force IPv4 when the address is a RobotIpV6Configuration.
		if (useIpV6() != null && useIpV6()) {
			return useIpV6();
		}
		// The class of the IP configuration decides the version, not the format of the address
		// string.
		return getHostConfiguration().getIpConfiguration() != null
				&& getHostConfiguration().getIpConfiguration() instanceof RobotIpV6Configuration;
	}

	/**
	 * Builder class for {@link RobotInfrastructureConfiguration}.
	 */
	@AutoValue.Builder
	public abstract static class Builder extends BaseConfigBuilder<RobotInfrastructureConfiguration, Builder> {

		/**
		 * Sets the host configuration of the robot.
		 *
		 * @param hostConfiguration the host configuration of the robot.
		 * @return an instance of the builder.
		 */
		public abstract Builder setHostConfiguration(RobotHostConfiguration hostConfiguration);

		/**
		 * Sets the collection of certificates used to verify server certificates.
		 *
		 * @param certificates the collection of certificates used to verify server certificates.
		 * @return an instance of the builder.
		 */
		public abstract Builder setCertificates(List<CertificateInfo> certificates);

		/**
		 * Possible SSID prefixes of the robot.
		 *
		 * @param robotSsidPrefixes the prefixes of possible robot SSIDs.
		 * @return an instance of the builder.
		 */
		public abstract Builder setRobotSsidPrefixes(List<String> robotSsidPrefixes);

		/**
		 * Available/Unavailable Transport manager flag to be used when connecting to the robot.
		 *
		 * @param isTransportManagerEnabled the flag to represent if the Transport manager
		 *                                  should be used for the connection.
		 * @return an instance of the builder.
		 */
		public abstract Builder setIsTransportManagerEnabled(Boolean isTransportManagerEnabled);

		/**
		 * Use this flag to check if ipv6 connection is needed.
		 *
		 * @param useIpV6 the flag to represent if the ipv6 address should be used for the connection.
		 * @return an instance of the builder.
		 */
		public abstract Builder setUseIpV6(Boolean useIpV6);

		/**
		 * Builds and returns the built {@link RobotInfrastructureConfiguration}.
		 *
		 * @return the built {@link RobotInfrastructureConfiguration}.
		 */
		@Override
		public abstract RobotInfrastructureConfiguration build();
	}
}
