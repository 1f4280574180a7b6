/*
 * Certificate error that extends GeneralSecurityException, so it fits java.security throws
 * clauses, and may carry an integer code.
 */
package cc.branerex.robartsdk2.exceptions;

import java.security.GeneralSecurityException;

public class RobCertificateException extends GeneralSecurityException {
    /**
     * Defaults to 0 for the constructors that take a cause, is set to -1 by the message-only
     * constructor, and otherwise holds the given code.
     */
    private int errorCode;

    public RobCertificateException(final Throwable e) {
        super(e.getMessage());
    }

    public RobCertificateException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public RobCertificateException(final String message) {
        super(message);
        errorCode = -1;
    }

    public RobCertificateException(final String message, final int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
