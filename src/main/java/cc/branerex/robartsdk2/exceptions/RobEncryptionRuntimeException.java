package cc.branerex.robartsdk2.exceptions;

/**
 * Unchecked SDK exception for a firmware package that cannot be sent.
 */
public class RobEncryptionRuntimeException extends RobRuntimeException {

    public RobEncryptionRuntimeException(final String message, final int errorCode) {
        super(message, errorCode);
    }
}
