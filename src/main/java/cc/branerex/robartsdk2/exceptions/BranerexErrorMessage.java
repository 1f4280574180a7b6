/*
 * Fixed error message texts and factories that return them. Only the bad-request factory varies
 * its output: it appends the code, so code 500 gives the text ending in "RobResponse Code: 500".
 */
package cc.branerex.robartsdk2.exceptions;

public class BranerexErrorMessage {
    public static final String MESSAGE_AUTH_ERROR = "Auth Error - HTTP_UNAUTHORIZED received";
    public static final String MESSAGE_BAD_REQUEST = "RobResponse Error: Bad request or internal error. RobResponse Code: ";
    /**
     * Private, so callers reach it only through createInvalidUserMessage.
     */
    private static final String MESSAGE_INVALID_USER = "no user or invalid username or password";

    public static String createBadRequestMessage(final int code) {
        return BranerexErrorMessage.MESSAGE_BAD_REQUEST + code;
    }

    public static String createAuthErrorMessage() {
        return BranerexErrorMessage.MESSAGE_AUTH_ERROR;
    }

    public static String createInvalidUserMessage() {
        return BranerexErrorMessage.MESSAGE_INVALID_USER;
    }
}
