/*
 * Holds fixed values for connection timeouts, service discovery, server keys and URLs, address
 * error messages, protocol scheme names, the default robot SSID prefix and firmware server login
 * settings.
 */
package cc.branerex.robartsdk2.constants;

public final class RASDKConstants {
    /**
     * All timeouts in this class are in milliseconds, so 5000 gives a five second connect limit
     * and 14000 a fourteen second read or write limit.
     */
    public static final long DEFAULT_CONNECT_TIMEOUT_MILLISECONDS = 5000;
    public static final long DEFAULT_READ_WRITE_TIMEOUT_MILLISECONDS = 14000;
    /**
     * Integer.MAX_VALUE is stored as a long: 2147483647 ms, about 24.8 days, so reads and writes
     * given this timeout have no practical limit.
     */
    public static final long POST_READ_WRITE_TIMEOUT_MILLISECONDS = Integer.MAX_VALUE;
    /**
     * Service type in the DNS-SD form of name, transport and trailing dot, as used for zeroconf
     * lookups.
     */
    public static final String ZEROCONF_SERVICE_TYPE = "_aicu-http._tcp.";
    public static final String IOT_HOST_KEY = "IOT_HOST_KEY";
    public static final String FW_SERVER_KEY = "download_fw_key";
    public static final String FIRMWARE_SERVER_URL = "https://update.vendor.example/";
    public static final String IOT_HOST_URL = "https://staging.iot.vendor.example/iot/";
    /**
     * Message texts for address errors; changing them changes any output built from them.
     */
    public static final String NO_VALID_IP_CONFIGURED = "no valid ip configured";
    public static final String ONE_HUNDRED_PERCENT = "100";
    public static final String IPV6_IS_NOT_VALID = "ipv6 is not valid";
    public static final String IP_ADDRESS_MUST_NOT_BE_EMPTY =
            "IP address must not be empty";
    public static final String IP_ADDRESS_INVALID_OR_NOT_AVAILABLE = "Ip address invalid or not available";
    public static final long FIRMWARE_SERVER_CONNECT_TIMEOUT_MILLISECONDS = 5000;
    public static final long FIRMWARE_SERVER_READ_WRITE_TIMEOUT_MILLISECONDS = 30000;
    public static final long IOT_CONNECT_TIMEOUT_MILLISECONDS = 5000;
    public static final long IOT_READ_WRITE_TIMEOUT_MILLISECONDS = 30000;
    /**
     * Scheme names as plain lowercase strings, without the colon and slashes.
     */
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    public static final String APPLICATION_JSON = "application/json";
    /**
     * RobotInfrastructureConfiguration.builder passes this array through Arrays.asList as its
     * default SSID prefix list, so that list is a fixed-size view over this array.
     */
    public final static String[] DEFAULT_SSID_PREFIXES = {"branerex-"};
    public static final String FW_PACKAGE_SUFFIX = "_fw.http";
    public static final int TEN_SECONDS_DELAY_MILLIS = 10000;
    public static final String FIRMWARE_SERVER_USER = "user";
    public static final String FIRMWARE_SERVER_PASSWORD = "FIRMWARE_SERVER_PASSWORD_PLACEHOLDER";
}
