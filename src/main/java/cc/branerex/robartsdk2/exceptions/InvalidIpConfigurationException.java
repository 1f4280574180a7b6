/*
 * Checked exception for an unusable IP or address configuration, with constructors for no detail,
 * a cause, a message, or a message plus a cause.
 */
package cc.branerex.robartsdk2.exceptions;

public class InvalidIpConfigurationException extends Exception {

    @SuppressWarnings("unused")
    public InvalidIpConfigurationException() {
    }

    public InvalidIpConfigurationException(final Throwable e) {
        super(e);
    }

    public InvalidIpConfigurationException(final String message) {
        super(message);
    }

    /**
     * The first argument becomes the exception message, so the offending URI string appears in
     * getMessage.
     */
    public InvalidIpConfigurationException(final String uriString, final Exception e) {
        super(uriString, e);
    }
    public InvalidIpConfigurationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
