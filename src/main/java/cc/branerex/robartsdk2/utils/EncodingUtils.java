package cc.branerex.robartsdk2.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * Class for encoding values.
 */
public abstract class EncodingUtils {

    /**
     * Converts a string from base64 to a byte array.
     *
     * @param string the string which needs to get converted
     * @return the byte array
     */
    public static final byte[] fromBase64(String string) {
        // Invalid Base64 throws IllegalArgumentException. The decoded bytes are returned as they
        // are.
        final byte[] base64 = Base64.decode(string, Base64.NO_WRAP);

        try {
            new String(base64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("Encodingutils", e.getMessage());
        }

        return base64;
    }

    /**
     * Converts a string to UTF-8 encoding and returns base64 as string
     *
     * @param string the string which should get encoded to base64
     * @return the encoded string
     */
    public static final String toBase64(String string) {
        byte[] bytes;
        try {
            bytes = string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = string.getBytes();
        }
        // NO_WRAP leaves out line breaks, so the result stays on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static final String toBase64ASCII(String username, String password) {
        // Uses the platform default charset, whereas toBase64 asks for UTF-8 explicitly. NO_WRAP
        // keeps the header value on one line.
        return Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
    }

}
