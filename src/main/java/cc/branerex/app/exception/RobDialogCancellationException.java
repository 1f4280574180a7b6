/*
 * Checked exception built either from a message text or by wrapping another throwable as its
 * cause.
 */
package cc.branerex.app.exception;

public class RobDialogCancellationException extends Exception {

    public RobDialogCancellationException(String detailMessage) {
        super(detailMessage);
    }

    public RobDialogCancellationException(Throwable throwable) {
        super(throwable);
    }
}
