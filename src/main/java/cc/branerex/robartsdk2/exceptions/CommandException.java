/*
 * Checked exception for a failed command that carries a numeric code and, when one is available,
 * the RobErrorResponse that was received.
 */
package cc.branerex.robartsdk2.exceptions;

import cc.branerex.robartsdk2.retrofit.response.RobErrorResponse;

public class CommandException extends Exception {

    private final int code;

    private final RobErrorResponse response;

    public CommandException(final String message, final int code) {
        // Leaves the response null, so callers of getResponse must handle null.
        this(message,code, null);
    }

    public CommandException(final String message, final int code, final RobErrorResponse response) {
        super(message);
        this.code = code;
        this.response = response;

    }

    public int getCode() {
        return this.code;
    }

    public RobErrorResponse getResponse() {
        return this.response;
    }
}
