/*
 * Unchecked discovery failure carrying an optional integer error code.
 */
package cc.branerex.discovery.exceptions;

public class DiscoveryRuntimeException extends RuntimeException {

    /**
     * Stays 0 from the Throwable constructors; the message-only constructor sets -1.
     */
    private int errorCode;

    public DiscoveryRuntimeException(Throwable e) {
        super(e.getMessage());
    }

    public DiscoveryRuntimeException(String errorMessage, Throwable e) {
        super(errorMessage, e);
    }

    public DiscoveryRuntimeException(String message) {
        super(message);
        errorCode = -1;
    }

    public DiscoveryRuntimeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
