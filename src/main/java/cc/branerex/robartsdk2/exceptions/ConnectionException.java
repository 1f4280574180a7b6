/*
 * Checked exception for connection failures, built from a cause, a message, or both.
 */
package cc.branerex.robartsdk2.exceptions;

public class ConnectionException extends Exception {

    /**
     * Calls getMessage on e, so e must not be null; the resulting message is null whenever the
     * cause has none.
     */
    public ConnectionException(final Throwable e) {
        super(e.getMessage(), e);
    }

    public ConnectionException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ConnectionException(final String message, final int errorCode) {
    }

    public ConnectionException(final String message) {
        super(message);
    }
}
