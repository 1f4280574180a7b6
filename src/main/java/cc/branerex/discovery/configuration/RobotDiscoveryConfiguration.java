package cc.branerex.discovery.configuration;

import cc.branerex.discovery.address.RobInet4Address;
import cc.branerex.discovery.address.RobInet6Address;
import cc.branerex.discovery.address.RobInetAddress;

import java.util.List;

/**
 * RobotDiscoveryConfiguration class contain discovery details about one of discovered robot
 */
public interface RobotDiscoveryConfiguration {

    /**
     * @return List of all addresses of the discovered robot
     */
    List<RobInetAddress> getInetAddressList();

    /**
     * Only the IPv6 entries of getInetAddressList, kept in their original order.
     */
    List<RobInet6Address> getIpV6AddressList();

    /**
     * Only the IPv4 entries of getInetAddressList, kept in their original order.
     */
    List<RobInet4Address> getIpV4AddressList();

    /**
     * @return Unique robot identification
     */
    String getRobotId();

    /**
     * @return Defined robot port
     */
    Integer getPort();

    /**
     * @return robot details discovered via advertise
     */
    RobotDetails getRobotDetails();
}
