/*
 * Turns a discovered RobotService into a RobotDiscoveryConfiguration and provides the address
 * checks used along the way. toDiscoveryConfiguration collects host-address strings through
 * getValidIpAddresses, which takes IPv4, IPv6 or both according to the requested address type. It
 * also parses the service's text record into RobotDetails with one regular expression. IPv6
 * addresses pass through isValidIpV6Address, which drops link-local ones, while IPv4 addresses are
 * copied without filtering. All members are static and share no mutable state.
 */
package cc.branerex.discovery.utils;

import android.text.TextUtils;
import android.util.Log;

import cc.branerex.discovery.address.RobInet4Address;
import cc.branerex.discovery.address.RobInet6Address;
import cc.branerex.discovery.address.RobInetAddress;
import cc.branerex.discovery.configuration.RobotDetails;
import cc.branerex.discovery.configuration.RobotDiscoveryConfiguration;
import cc.branerex.discovery.configuration.RobotDiscoveryConfigurationImpl;
import cc.branerex.discovery.handler.RobotService;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Discovery related helper functions.
 */
public class DiscoveryUtils {

    private static final String TAG = DiscoveryUtils.class.getName();
    /**
     * The text must contain all five key=value pairs in this order, joined by " / " with single
     * spaces on both sides, or no details are built. Each value is captured greedily up to the
     * next separator.
     */
    private static final String DETAIL_PATTERN = "name=(.*) / nickname=(.*) / firmware=(.*) / model=(.*) / protocol=(.*)";
    /**
     * Group numbers in DETAIL_PATTERN count from 1 because group 0 is the whole match.
     */
    private static final int DETAIL_NAME_INDEX = 1;
    private static final int DETAIL_NICKNAME_INDEX = 2;
    private static final int DETAIL_FIRMWARE_INDEX = 3;
    private static final int DETAIL_MODEL_INDEX = 4;
    private static final int DETAIL_PROTOCOL_INDEX = 5;
    private static final int DETAIL_GROUP_COUNT = 5;
    /**
     * Both masks are compared against the first address byte in find.
     */
    private static final int BYTE_FC = 0xfc;
    private static final int BYTE_FE = 0xfe;

    public static boolean isUniqueLocalAddress(InetAddress inetAddress) {
        return find(inetAddress);
    }

    private static boolean find(InetAddress inetAddress) {
        // First byte of a unique-local address must be 'fc' or 'fd'.
        // 254 (-2) => 1111 1110 => masks out the lowest bit, so fd matches like fc
        // 252 (-4) => 1111 1100 => fc
        int i = inetAddress.getAddress()[0];
        // Java bytes are signed, so 0xfd arrives as -3. -3 & 0xfe gives 0xfc, so it matches, while
        // a link-local 0xfe first byte gives 0xfe and fails. Sign extension only sets bits above
        // bit 7, which the mask clears.
        int j = (i & BYTE_FE);
        return (j == BYTE_FC);
    }

    /**
     * Filter attributes for Unique Local addresses
     * @param inetAddress
     * @return false if the address is link-local, else true
     */
    public static boolean isValidIpV6Address(InetAddress inetAddress) {
        // Only link-local addresses are rejected; unique-local and every other address stay valid
        // and differ only in the debug message.
        boolean isValid = true;
        if (inetAddress.isLinkLocalAddress()) {
            Log.d(TAG, "Identified linkLocal InetAddress " + inetAddress);
            isValid = false;
        }
        else if (DiscoveryUtils.isUniqueLocalAddress(inetAddress)) {
            Log.d(TAG, "Identified uniqueLocal InetAddress " + inetAddress);
        }
        else {
            Log.d(TAG, "Must be a unique InetAddress: " + inetAddress);
        }
        return isValid;
    }

    /**
     * Returns true when the string resolves to an IPv4 or IPv6 address; null, empty and
     * unresolvable input give false. A host name, unlike a literal address, is looked up by
     * getByName, which can block.
     */
    public static boolean isIpValid(String ip) {
        boolean isValid = false;
        try {
            if (ip != null && !ip.isEmpty()) {
                InetAddress address = InetAddress.getByName(ip);
                isValid = address instanceof Inet4Address || address instanceof Inet6Address;
            }

        } catch (UnknownHostException ex) {
            // Ignore log
        }

        return isValid;
    }



    /**
     * Transform a {@link RobotService} object to a {@link RobotDiscoveryConfiguration} object
     * @param robotService
     * @return {@link RobotDiscoveryConfiguration} object
     */
    public static RobotDiscoveryConfiguration toDiscoveryConfiguration(RobotService robotService, RobotService.RobotAddressType robotAddressType) {
        // The list can be empty, for example with IPV6 when the service only announces link-local
        // IPv6 addresses.
        List<RobInetAddress> robInetAddresses = getValidIpAddresses(robotService, robotAddressType);
        return RobotDiscoveryConfigurationImpl
                .builder()
                .setInetAddresses(robInetAddresses)
                .setRobotId(robotService.getRobotId())
                .setPort(robotService.getPort())
                .setRobotDetails(getRobotDetails(robotService))
                .build();
    }

    private static RobotDetails getRobotDetails(RobotService robotService) {
        // Details stay null when the service or its text is missing or empty, or when the text
        // does not match, so users of the built configuration must allow null details.
        RobotDetails robotDetails = null;

        if ((robotService != null) && (robotService.getText() != null) && !TextUtils.isEmpty(robotService.getTxt().getText())) {
            Pattern pattern = Pattern.compile(DETAIL_PATTERN);
            Matcher matcher = pattern.matcher(robotService.getTxt().getText());
            // find() searches anywhere in the text, so content before or after the key/value block
            // is accepted.
            if (matcher.find() && matcher.groupCount() >= DETAIL_GROUP_COUNT) {
                robotDetails = RobotDetails
                        .builder()
                        .setName(matcher.group(DETAIL_NAME_INDEX))
                        .setNickname(matcher.group(DETAIL_NICKNAME_INDEX))
                        .setFirmware(matcher.group(DETAIL_FIRMWARE_INDEX))
                        .setModel(matcher.group(DETAIL_MODEL_INDEX))
                        .setProtocol(matcher.group(DETAIL_PROTOCOL_INDEX))
                        .build();
            }
        }
        return robotDetails;
    }

    private static List<RobInetAddress> getValidIpAddresses(RobotService robotService, RobotService.RobotAddressType robotAddressType) {

        List<RobInetAddress> validRobInetAddresses = new ArrayList<>();
        // Any other type, including null, leaves the list empty; with ALL, the IPv4 entries come
        // before the IPv6 ones.
        if (robotAddressType == RobotService.RobotAddressType.ALL) {
            //Accept both IPV4 and IPV6 addresses
            List<RobInetAddress> robInetIPV4Addresses = updateIPv4Addresses(robotService);
            validRobInetAddresses.addAll(robInetIPV4Addresses);

            List<RobInet6Address> robInetIPV6Addresses = updateIPv6Addresses(robotService);
            validRobInetAddresses.addAll(robInetIPV6Addresses);
        } else if (robotAddressType == RobotService.RobotAddressType.IPV4) {
            //Accept IPV4 only
            List<RobInetAddress> robInetIPV4Addresses = updateIPv4Addresses(robotService);
            validRobInetAddresses.addAll(robInetIPV4Addresses);
        } else if (robotAddressType == RobotService.RobotAddressType.IPV6) {
            //Accept IPV6 only
            List<RobInet6Address> robInetIPV6Addresses = updateIPv6Addresses(robotService);
            validRobInetAddresses.addAll(robInetIPV6Addresses);
        }

        return validRobInetAddresses;
    }

    private static List<RobInet6Address> updateIPv6Addresses(RobotService robotService) {
        List<RobInet6Address> robInet6Addresses = new ArrayList<>();
        for (InetAddress inetAddress : robotService.getIPv6Addresses()) {
            // Link-local addresses are skipped here; only the host-address string of each kept
            // address is stored.
            if (isValidIpV6Address(inetAddress)) {
                RobInet6Address robInet6Address = RobInet6Address.builder().setHostAddress(inetAddress.getHostAddress()).build();
                robInet6Addresses.add(robInet6Address);
            }
        }
        return robInet6Addresses;
    }

    private static List<RobInetAddress> updateIPv4Addresses(RobotService robotService) {
        List<RobInetAddress> robInet4Addresses = new ArrayList<>();
        // Every announced IPv4 address is kept, with no check like the IPv6 one.
        for (InetAddress inetAddress : robotService.getIPv4Addresses()) {
            RobInet4Address robInet4Address = RobInet4Address.builder().setHostAddress(inetAddress.getHostAddress()).build();
            robInet4Addresses.add(robInet4Address);
        }
        return robInet4Addresses;
    }
}
