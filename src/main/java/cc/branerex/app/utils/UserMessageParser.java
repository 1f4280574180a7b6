/*
 * Turns a Throwable into something to show the user. An ErrorAccountException gives the string
 * resource id from its status, any other throwable gives a generic error string, and the message
 * variant returns the throwable's text.
 */
package cc.branerex.app.utils;

import cc.branerex.app.R;
import cc.branerex.app.exception.AccountErrorException;
import cc.branerex.app.exception.ErrorAccountException;

public class UserMessageParser {

    private UserMessageParser() {
    }

    public static int parseExceptionToMessageRes(Throwable throwable) {
        if (throwable instanceof ErrorAccountException) {
            return ((ErrorAccountException) throwable).getStatus().getMessageRes();
        }
        return R.string.error_error_occurred;
    }

    /**
     * Returns getMessage(), which may be null; a null argument throws NullPointerException.
     */
    public static String parseExceptionToMessage(Throwable throwable) {
        if (throwable instanceof AccountErrorException) {
            return throwable.getMessage();
        }
        return throwable.getMessage();
    }
}
