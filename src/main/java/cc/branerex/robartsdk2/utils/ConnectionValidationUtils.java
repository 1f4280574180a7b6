package cc.branerex.robartsdk2.utils;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.configuration.IpConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV6Configuration;
import cc.branerex.robartsdk2.datatypes.NetworkAddress;
import cc.branerex.robartsdk2.datatypes.NetworkStatus;
import cc.branerex.robartsdk2.log.RobLog;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

/**
 * Checks if an ip is valid or not
 */
public class ConnectionValidationUtils {

    public static final String TAG = ConnectionValidationUtils.class.getSimpleName();

    public static final int BYTE_FC = 0xfc;
    public static final int BYTE_FE = 0xfe;
    private static final String IPV6 = "v6";


    /**
     * Returns the IPv6 configuration built from the last unique IPv6 address of the robot.
     *
     * @param networkStatus containing the IPs of the robot
     * @return a Single Observable returning the RobotIpV6Configuration for the unique IP addresses of the robot
     */
    @SuppressWarnings("Convert2Lambda")
    public static Single<RobotIpV6Configuration> getRobotIpV6ConfigurationFromList(NetworkStatus networkStatus) {
        // The work runs on the io scheduler because getByName may block. An entry that cannot be
        // resolved makes the Single fail with UnknownHostException.
        return Single.fromCallable(new Callable<RobotIpV6Configuration>() {
            @Override
            public RobotIpV6Configuration call() throws UnknownHostException {
                // This is returned unchanged when no entry qualifies, so callers get an empty
                // configuration rather than an error.
                RobotIpV6Configuration result = RobotIpV6Configuration.builder().build();
                // Every qualifying entry overwrites result, so the last one in list order wins.
                for (NetworkAddress networkAddress : networkStatus.getNetworkAddresses()) {
                    if (networkAddress.getAddressType().contains(IPV6)) { // there are two IPs for IPv6: linkLocal & unique
                        InetAddress inetAddress = InetAddress.getByName(networkAddress.getIpAddress());
                        // Link-local addresses are skipped. Unique local and all other IPv6
                        // addresses qualify.
                        if (inetAddress instanceof Inet6Address && isIpAddressUniqueInternal((Inet6Address) inetAddress)) {
                            result = getIpV6ConfigurationByAddressInternal((Inet6Address) Inet6Address.getByName(networkAddress.getIpAddress()));
                        }
                    }
                }
                return result;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Builds a RobotIpV6Configuration holding the host address of the given IPv6 address.
     *
     * @param inetAddress The Address to convert
     * @return Conversion result, the built RobotIpV6Configuration
     */
    private static RobotIpV6Configuration getIpV6ConfigurationByAddressInternal(Inet6Address inetAddress) {
        // Every branch builds the same configuration from the host address. The checks only choose
        // the log message.
        RobotIpV6Configuration.Builder robotIpV6ConfigurationBuilder = RobotIpV6Configuration.builder();
        final String ipv6String = inetAddress.getHostAddress();

        if (inetAddress.isLinkLocalAddress()) {
            RobLog.d(TAG, "Identified linkLocal InetAddress " + ipv6String);
            return robotIpV6ConfigurationBuilder.setIpAddress(ipv6String).build();
        }

        if (isUniqueLocalAddress(inetAddress)) {
            RobLog.d(TAG, "Identified uniqueLocal InetAddress " + ipv6String);
            return robotIpV6ConfigurationBuilder.setIpAddress(ipv6String).build();
        }

        // Must be a unique
        RobLog.d(TAG, "Must be a unique InetAddress: " + ipv6String);
        return robotIpV6ConfigurationBuilder.setIpAddress(ipv6String).build();
    }

    @NonNull
    private static Boolean isIpAddressUniqueInternal(Inet6Address inetAddress) {
        // Returns false only for link-local addresses.
        if (inetAddress.isLinkLocalAddress()) {
            RobLog.d(TAG, "Identified linkLocal InetAddress " + inetAddress);
            return false;
        }

        if (isUniqueLocalAddress(inetAddress)) {
            RobLog.d(TAG, "Identified uniqueLocal InetAddress " + inetAddress);
            return true;
        }

        RobLog.d(TAG, "Must be a unique InetAddress: " + inetAddress);

        return true;
    }

    /**
     * Checks if InetAddress von type UniqueLocalAddress
     *
     * @param inetAddress Address to check UniqueLocalAddress
     * @return Observable, representing if inetAddress is from type UniqueLocalAddress
     */
    public static Single<Boolean> isUniqueLocal(final InetAddress inetAddress) {
        // defer makes the check run at subscription time, on the io thread.
        return Single.defer(new Callable<SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> call() {
                return Single.just(isUniqueLocalAddress(inetAddress));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Checks if IP is of type UniqueLocalAddress
     *
     * @param ip Address to check UniqueLocalAddress
     * @return Observable, representing if ip is from type UniqueLocalAddress
     */
    public static Single<Boolean> isUniqueLocal(final String ip) {
        return Single.defer(new Callable<SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> call() throws UnknownHostException {
                // A host name is resolved first, which may block. A failed lookup errors the
                // Single.
                return Single.just(isUniqueLocalAddress(InetAddress.getByName(ip)));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Checks if InetAddress von type UniqueLocalAddress
     *
     * @param inetAddress Address to check if is UniqueLocalAddress
     * @return true, if inetAddress is from type UniqueLocalAddress
     */
    public static boolean isUniqueLocalAddress(InetAddress inetAddress) {
        return find(inetAddress);
    }

    // unique local addresses start with 0xfc or 0xfd (fc00::/7)
    private static boolean find(InetAddress inetAddress) {
        byte[] addr = inetAddress.getAddress();
        // Clearing the lowest bit lets both fc and fd match. For example, 0xfd is -3 as a byte,
        // and -3 & ~1 is -4, which equals (byte) 0xfc.
        return (addr[0] & ~0x01) == (byte) BYTE_FC;
    }

    /**
     * Checks whether a String is a valid ip address or a valid domain name.
     *
     * @param ipAddress the address which needs to get checked
     */
    public static boolean isIpValid(String ipAddress) {
        boolean result = false;

        // Null and empty strings are rejected before any lookup.
        if ((ipAddress != null) && (!ipAddress.isEmpty())) {
            try {
                // Names are resolved too, so a resolvable domain name counts as valid and the call
                // may block on DNS.
                InetAddress address = InetAddress.getByName(ipAddress);
                result = ((address instanceof Inet4Address) || (address instanceof Inet6Address));
            } catch (UnknownHostException ignored) {
            }
        }

        return result;
    }

    /**
     * Checks if the %IPConfiguration .getIp() is a valid IPv4 address. Works with "xx.xx.xx.xx" and "name.local"
     *
     * @param ipConfiguration the %IPConfiguration which needs to get checked
     * @return true if the given Ip is valid, else false
     */
    public static boolean isIpV4Valid(IpConfiguration ipConfiguration) {
        // get IP from the configuration
        InetAddress ip;
        boolean isIpValid = false;
        try {
            // Inet4Address.getByName is the inherited InetAddress.getByName, so it can still
            // return an IPv6 address. The instanceof check filters that out. Names such as
            // name.local are resolved, which may block.
            ip = Inet4Address.getByName(ipConfiguration.getIpAddress());

            if (ip instanceof Inet4Address) {
                isIpValid = true;
            }
        } catch (UnknownHostException e) {
            // A failed lookup is logged and reported as false.
            RobLog.e("Unknown host when trying to retrieve the ip by name");
        }
        return isIpValid;
    }

    /**
     * Checks if the %IpConfiguration .getIp() is a valid IPv6 address.
     *
     * @param ipConfiguration the %IpConfiguration which needs to get checked
     * @return true if the given Ip is valid, else false
     */
    public static boolean isIpV6Valid(IpConfiguration ipConfiguration) {
        // get IP from the configuration
        InetAddress ip;
        boolean isIpValid = false;
        try {
            // As with IPv4, getByName is inherited, so only the instanceof check limits the result
            // to IPv6.
            ip = Inet6Address.getByName(ipConfiguration.getIpAddress());

            if (ip instanceof Inet6Address) {
                isIpValid = true;
            }
        } catch (UnknownHostException e) {
            RobLog.e("Unknown host when trying to retrieve the ip by name");
        }
        return isIpValid;
    }
}
