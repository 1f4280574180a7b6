/*
 * Gathers the PTR, SRV, TXT, A and AAAA records that MdnsController ties to one advertised
 * instance, keeping both the raw records and the values derived from them: an id from the PTR
 * target, a port from SRV, text from TXT, and address lists. isValid needs an id, a positive port
 * and at least one address. equals and hashCode compare only derived values, which lets the
 * receiver's distinct() drop repeats of the same robot.
 */
package cc.branerex.discovery.handler;

import java.net.InetAddress;
import java.util.ArrayList;

import org.minidns.dnslabel.DnsLabel;
import org.minidns.record.A;
import org.minidns.record.AAAA;
import org.minidns.record.PTR;
import org.minidns.record.SRV;
import org.minidns.record.TXT;

public class RobotService {

    public enum RobotAddressType {
        IPV6, IPV4, ALL
    }

    /**
     * Multiplier applied before each field is XORed into the hash; int overflow just wraps.
     */
    private static final int HASH_CODE_PRIME_NUMBER = 1_000_003;

    private String robotId = null;
    private int port = 0;
    private String text = null;
    private PTR ptr;
    private SRV srv;
    private TXT txt;
    private ArrayList<InetAddress> ipv4Addresses = new ArrayList<>();
    private ArrayList<InetAddress> ipv6Addresses = new ArrayList<>();
    private ArrayList<A> rawIPv4Address = new ArrayList<>();
    private ArrayList<AAAA> rawIPv6Address = new ArrayList<>();

    RobotService() {}

    public void setPtr(PTR ptr) {
        // The id is the last element of the raw label array, so a target with no labels would
        // throw.
        DnsLabel[] labels = ptr.target.getRawLabels();
        this.robotId = labels[labels.length - 1].toString();
        this.ptr = ptr;
    }

    public void setSrv(SRV srv) {
        // A port of 0 keeps the service invalid and unequal to every other service.
        this.port = srv.port;
        this.srv = srv;
    }

    public void setTxt(TXT txt) {
        this.text = txt.getText();
        this.txt = txt;
    }

    /**
     * Addresses are appended in record order and duplicates are kept.
     */
    public void addIPv4(A a) {
        this.ipv4Addresses.add(a.getInetAddress());
        this.rawIPv4Address.add(a);
    }

    public void addIPv6Address(AAAA aaaa) {
        this.ipv6Addresses.add(aaaa.getInetAddress());
        this.rawIPv6Address.add(aaaa);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof RobotService) {
            RobotService otherObject = (RobotService) obj;

            // Check basic validity
            if (this.isValid() != otherObject.isValid()) {
                return false;
            }

            // Check hard params
            if (robotId == null || otherObject.robotId == null || !robotId.equals(otherObject.robotId)) {
                return false;
            }

            if (port == 0 || otherObject.port == 0 || port != otherObject.port) {
                return false;
            }

            if (text == null || otherObject.text == null || !text.equals(otherObject.text)) {
                return false;
            }

            // Check IP validity
            if (!ipv4Addresses.equals(otherObject.ipv4Addresses)) {
                return false;
            }

            return ipv6Addresses.equals(otherObject.ipv6Addresses);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with no id, no text, port 80 and empty lists, the port step gives 1000003 ^ 80
        // = 999955 before the list hashes are folded in.
        int h = 1;
        if (robotId != null) {
            h *= HASH_CODE_PRIME_NUMBER;
            h ^= (robotId.hashCode());
        }

        h *= HASH_CODE_PRIME_NUMBER;
        h ^= port;

        if (text != null) {
            h *= HASH_CODE_PRIME_NUMBER;
            h ^= text.hashCode();
        }

        h *= HASH_CODE_PRIME_NUMBER;
        h ^= ipv4Addresses.hashCode();

        h *= HASH_CODE_PRIME_NUMBER;
        h ^= ipv6Addresses.hashCode();

        return h;
    }

    @Override
    public String toString() {
        return robotId + " (ipv4: " + rawIPv4Address + ", ipv6: " + rawIPv6Address + ", port: " + port + ")";
    }

    /**
     * Returns the live list, so a caller's changes alter this service's equality and hash.
     */
    public ArrayList<InetAddress> getIPv4Addresses() {
        return ipv4Addresses;
    }

    public ArrayList<InetAddress> getIPv6Addresses() {
        return ipv6Addresses;
    }

    public TXT getTxt() {
        return txt;
    }

    public String getRobotId() {
        return robotId;
    }

    public int getPort() {
        return port;
    }

    public String getText() {
        return text;
    }

    /**
     * Text is not required here, although equals does require it.
     */
    public boolean isValid() {
        return robotId != null && port > 0 && (!rawIPv4Address.isEmpty() || !rawIPv6Address.isEmpty());
    }
}
