/*
 * Checked exception type for a response that Gson could not parse.
 */
package cc.branerex.robartsdk2.exceptions;

import com.google.gson.JsonSyntaxException;

public class ResponseParsingException extends Exception {

    public ResponseParsingException(final String message, final int code, final JsonSyntaxException e) {
    }
}
