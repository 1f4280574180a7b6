/*
 * Checked exception that adds an integer error code to its message.
 */
package cc.branerex.bluetooth.sdk.exceptions;

public class RobBleWifiConnectionException extends Exception {

    /**
     * Is -1 after the message-only constructor, the given value after the message-and-code one,
     * and 0 after both Throwable constructors.
     */
    private int errorCode;

    /**
     * Keeps the cause's message but not the cause itself, so getCause() returns null.
     */
    public RobBleWifiConnectionException(Throwable throwable) {
        super(throwable.getMessage());
    }
    public RobBleWifiConnectionException(String message, Throwable throwable) {
        super(message, throwable);
    }
    public RobBleWifiConnectionException(String message) {
        super(message);
        this.errorCode = -1;
    }
    public RobBleWifiConnectionException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
    public int getErrorCode() {
        return errorCode;
    }
}
