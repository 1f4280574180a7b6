/*
 * Builds an HTTP Basic authorization value: null when either credential is null or empty,
 * otherwise "Basic " followed by the Base64 of "username:password".
 */
package cc.branerex.robartsdk2.utils;

import android.text.TextUtils;

public class CredentialsTranslator {
    public static String translate(String username, String password) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return null;
        }
        final String BASIC = "Basic ";
        return BASIC + EncodingUtils.toBase64ASCII(username, password);
    }
}
