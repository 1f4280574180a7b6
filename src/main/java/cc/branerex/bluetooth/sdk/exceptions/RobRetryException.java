package cc.branerex.bluetooth.sdk.exceptions;

/**
 * Should be thrown in case of a custom condition that a retry logic is to be implemented.
 */
public class RobRetryException extends Exception {
    /**
     * Sits outside the RobBleCoreException hierarchy, so retry logic can match this type alone.
     */
    public RobRetryException() {
        super();
    }

    public RobRetryException(String message) {
        super(message);
    }

    public RobRetryException(String message, Throwable cause) {
        super(message, cause);
    }

    public RobRetryException(Throwable cause) {
        super(cause);
    }
}
