/*
 * Thin static wrappers over Android's Log: debug lines pass through a global flag, errors are
 * always written, and overloads without a tag fall back to this class's name.
 */
package cc.branerex.robartsdk2.log;

import android.util.Log;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;

public class RobLog {
    private static final String TAG = RobLog.class.getName();

    /**
     * Debug output depends on BranerexSDKApplication.printDebugLogs. Error output is always written.
     */
    public static void d(String tag, String message) {
        if (BranerexSDKApplication.printDebugLogs) {
            Log.d(tag, message);
        }
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void e(String tag, Throwable throwable) {
        // Logs only the message, not the stack trace; String.valueOf turns a missing message into
        // the text null, so the call still writes a line.
        Log.e(tag, String.valueOf(throwable.getMessage()));
    }

    public static void e(Throwable throwable) {
        e(TAG, throwable);
    }
}
