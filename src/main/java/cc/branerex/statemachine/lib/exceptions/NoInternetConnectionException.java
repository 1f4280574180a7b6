/*
 * Unchecked exception signalling a missing internet connection, with or without a message.
 */
package cc.branerex.statemachine.lib.exceptions;

public class NoInternetConnectionException extends RuntimeException {

    public NoInternetConnectionException() {
    }

    public NoInternetConnectionException(String message) {
        super(message);
    }
}
