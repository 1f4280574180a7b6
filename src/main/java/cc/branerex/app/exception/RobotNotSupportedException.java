/*
 * Checked exception that only forwards a message text to Exception.
 */
package cc.branerex.app.exception;

public class RobotNotSupportedException extends Exception {

    public RobotNotSupportedException(String detailMessage) {
        super(detailMessage);
    }
}
