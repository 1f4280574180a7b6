package cc.branerex.robartsdk2.retrofit.exception;

/**
 * Exception for errors in the account handling
 *
 */

public class AccountErrorException extends RuntimeException {

    private final String message;

    /**
     * Constructor of the class.
     *
     * @param s the error message
     */
    public AccountErrorException(String s) {
        this.message = s;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
