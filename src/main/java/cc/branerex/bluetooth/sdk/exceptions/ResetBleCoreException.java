/*
 * A RobBleCoreException subtype, so handlers for that base also catch it.
 */
package cc.branerex.bluetooth.sdk.exceptions;

public class ResetBleCoreException extends RobBleCoreException {
    public ResetBleCoreException(String message) {
        super(message);
    }

    public ResetBleCoreException() {
    }
}
