/*
 * Builds byte frames for the Bluetooth services: each frame is a four-byte header, the API level
 * followed by three padding bytes, then the bytes StringUtils produces for a command string.
 * getBytes frames a plain string, while getBytesWithParam first appends URL-encoded ssid and
 * passphrase query parameters and a CRLF terminator.
 */
package cc.branerex.bluetooth.sdk;

import cc.branerex.bluetooth.sdk.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BluetoothServicesImpl {

    private static final int API_LEVEL = 1;
    private static final int padding = 0;

    /**
     * Private constructor to prevent instantiation.
     */
    private BluetoothServicesImpl() {
    }

    public static byte[] getBytes(final String data) {
        byte[] bytes = StringUtils.convertStringToBytes(data);
        byte[] return_bytes = new byte[bytes.length + 4];

        byte[] api = {API_LEVEL, padding, padding, padding};

        System.arraycopy(api, 0, return_bytes, 0, api.length);
        System.arraycopy(bytes, 0, return_bytes, api.length, bytes.length);

        return return_bytes;
    }

    public static byte[] getBytesWithParam(String commandValue, String ssid, String passphrase) throws UnsupportedEncodingException {
        // Spaces become %20 rather than the '+' URLEncoder emits, e.g. command "set", ssid "my
        // net" and passphrase "a&b" give set?ssid=my%20net&passphrase=a%26b followed by CRLF.
        String params = commandValue + "?ssid=" + URLEncoder.encode(ssid, "US-ASCII").replace("+", "%20") + "&passphrase=" + URLEncoder.encode(passphrase, "US-ASCII").replace("+", "%20") + "\r\n";
        byte[] bytes = StringUtils.convertStringToBytes(params);
        byte[] return_bytes = new byte[bytes.length + 4];

        byte[] api = {API_LEVEL, padding, padding, padding};

        System.arraycopy(api, 0, return_bytes, 0, api.length);
        System.arraycopy(bytes, 0, return_bytes, api.length, bytes.length);

        return return_bytes;
    }

}
