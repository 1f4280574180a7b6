/*
 * Plain checked exception with the four standard Exception constructors; it sits outside the
 * RobBleCoreException hierarchy, so catching that base does not catch it.
 */
package cc.branerex.bluetooth.sdk.exceptions;

/**
 * Exception thrown when the ble is disconnected.
 */
public class RobBleDisconnectException extends Exception {

    public RobBleDisconnectException() {
        super();
    }

    public RobBleDisconnectException(String message) {
        super(message);
    }

    public RobBleDisconnectException(String message, Throwable cause) {
        super(message, cause);
    }

    public RobBleDisconnectException(Throwable cause) {
        super(cause);
    }
}
