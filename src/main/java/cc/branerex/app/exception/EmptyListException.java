/*
 * Unchecked exception that only forwards a message text to RuntimeException.
 */
package cc.branerex.app.exception;

public class EmptyListException extends RuntimeException {
    public EmptyListException(String message) {
        super(message);
    }
}
