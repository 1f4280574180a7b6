/*
 * Holds the message strings shared by the SDK's exceptions as static constants.
 */
package cc.branerex.bluetooth.sdk.exceptions;

public class ExceptionConstants {
    /**
     * The private constructor stops instantiation, since only the static constants are meant to be
     * used.
     */
    private ExceptionConstants() {
    }
    public static final String SDK_NOT_INITIALIZED = "sdk not initialized";
    public static final String NOT_CONNECTED = "not connected to the robot";
    public static final String EMPTY_OR_NULL_SSID = "ssid cannot be null or empty";
    public static final String ACK_NOT_RECEIVED = "exception in receiving acknowledgement";
    public static final String ALREADY_DISCONNECTED = "already disconnected";
    public static final String HANDSHAKE_RESET_EXCEPTION = "handshake reset";

}
