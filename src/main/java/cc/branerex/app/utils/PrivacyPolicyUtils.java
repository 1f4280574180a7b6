/*
 * Opens the privacy policy page in a browser for the device language, falling back to English.
 */
package cc.branerex.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

public class PrivacyPolicyUtils {

    private static final String TAG = PrivacyPolicyUtils.class.getName();
    private static final String[] supportedLanguages = {"en", "de", "cs", "fr", "it", "nl", "pl", "zh"};

    private PrivacyPolicyUtils() {
    }

    public static void showPrivacyPolicy(final Activity activity) {
        try {
            String languageCode = Locale.getDefault().getLanguage();
            // A language outside the list, for example "ja", uses "en" instead.
            if (!Arrays.asList(supportedLanguages).contains(languageCode)) {
                languageCode = "en";
            }
            // The language code becomes the first label of the host, ahead of the fixed suffix.
            final String uri = String.format("http://%s%s", languageCode, ".privacy.vendor.example/");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Exception in starting the activity to go to privacy url");
        }
    }
}
