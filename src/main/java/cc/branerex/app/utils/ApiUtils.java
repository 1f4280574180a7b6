package cc.branerex.app.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class ApiUtils {
    private ApiUtils() {
    }

    /**
     * True from Android 6.0 on, where dangerous permissions are granted at run time.
     */
    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
