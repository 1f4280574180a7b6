/*
 * Unchecked exception that keeps its message in its own field, because the message is never passed
 * to super.
 */
package cc.branerex.app.exception;

public class AccountErrorException extends RuntimeException {

    private final String message;

    public AccountErrorException(String message) {
        this.message = message;
    }

    /**
     * getMessage is overridden so that it returns the stored field and not Throwable's null
     * message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
