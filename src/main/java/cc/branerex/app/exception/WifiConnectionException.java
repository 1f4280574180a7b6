/*
 * Checked exception for connection failures that can carry an int error code next to its message.
 */
package cc.branerex.app.exception;

public class WifiConnectionException extends Exception {
    /**
     * The message-only constructor sets this to -1. Both throwable constructors leave it at the
     * int default of 0.
     */
    private int errorCode;

    public WifiConnectionException(Throwable throwable) {
        // Copies only the throwable's message; the throwable itself is not kept as the cause.
        super(throwable.getMessage());
    }

    public WifiConnectionException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WifiConnectionException(String detailMessage) {
        super(detailMessage);
        this.errorCode = -1;
    }

    public WifiConnectionException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
