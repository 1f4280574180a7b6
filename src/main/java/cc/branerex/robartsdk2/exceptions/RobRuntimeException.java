/*
 * Unchecked exception for SDK failures, such as a failed secure store setup, with an optional
 * integer code. The code stays 0 for the constructors that take a cause and is -1 for the
 * message-only form.
 */
package cc.branerex.robartsdk2.exceptions;

public class RobRuntimeException extends RuntimeException {
    private int errorCode;

    public RobRuntimeException(final Throwable e) {
        super(e.getMessage());
    }

    public RobRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public RobRuntimeException(final String message) {
        super(message);
        errorCode = -1;
    }

    public RobRuntimeException(final String message, final int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Equal when both are the same object, share an error code, or have equal messages; for
     * example, codes 0 and 5 that both carry message "x" still compare equal. When the codes
     * differ and this message is null, getMessage().equals throws NullPointerException.
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj) || (obj instanceof RobRuntimeException
                && (errorCode == ((RobRuntimeException) obj).errorCode
                || getMessage().equals(((RobRuntimeException) obj).getMessage())));
    }
}
