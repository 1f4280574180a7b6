package cc.branerex.robartsdk2.exceptions;

/**
 * Checked exception for requests the server refused because of missing or wrong credentials.
 */
public class AuthenticationException extends Exception {

    public AuthenticationException(final String message) {
        super(message);
    }

    public AuthenticationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
