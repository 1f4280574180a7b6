/*
 * Holds the shared discovery settings: the advertised service type, the multicast group and port,
 * a regex that splits a robot detail string, and timing values in seconds.
 */
package cc.branerex.discovery.constants;

public class DiscoveryConstants {

    public static final String ZEROCONF_SERVICE_TYPE = "_aicu-http._tcp.";

    /** Settings: the group and port the discovery asks on. */
    public static String MDNS_ADDRESS = "224.0.0.251";
    /**
     * Not final: MdnsController reads the group once in its constructor, but reads this port
     * whenever it creates its socket or sends a question.
     */
    public static int MDNS_PORT = 5353;

    /**
     * These are capture-group numbers in DETAIL_PATTERN, counted from 1.
     */
    public static final int DETAIL_NAME_INDEX = 1;
    public static final int DETAIL_NICKNAME_INDEX = 2;
    public static final int DETAIL_FIRMWARE_INDEX = 3;
    public static final int DETAIL_MODEL_INDEX = 4;
    public static final int DETAIL_PROTOCOL_INDEX = 5;
    public static final int DETAIL_GROUP_COUNT = 5;
    public static final int QUESTION_SEND_INTERVAL = 3;
    public static final int RECEIVE_TIMEOUT = 2;

    public static final String DETAIL_PATTERN =
            "name=(.*) / nickname=(.*) / firmware=(.*) / model=(.*) / protocol=(.*)";

}
