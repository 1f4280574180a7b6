/*
 * Checked exception for a failed request that may carry an integer error code alongside its
 * message or cause.
 */
package cc.branerex.robartsdk2.exceptions;

public class RequestException extends Exception {
    /**
     * Stays 0 for the constructors that take a cause, is -1 for the message-only constructor, and
     * otherwise holds the code passed in.
     */
    private int errorCode;

    public RequestException(final Throwable e) {
        super(e);
    }
    public RequestException(final String message, final Throwable e) {
        super(message, e);
    }

    public RequestException(final String message) {
        super(message);
        errorCode = -1;
    }
    public RequestException(final String message, final int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Shows only the error code, without the message or cause.
     */
    @Override
    public String toString() {
        return "RequestException{" +
                "errorCode=" + errorCode +
                '}';
    }
}
