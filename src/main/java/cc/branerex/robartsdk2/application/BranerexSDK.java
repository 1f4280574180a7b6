package cc.branerex.robartsdk2.application;

import android.content.Context;

/**
 * Class to initialisize robartsdk
 */
public final class BranerexSDK {

    /**
     * private constructor
     */
    private BranerexSDK() {
        // static helpers only - no object creation needed
    }

    /**
     * Initializes the Robartsdk
     * @param context application context
     */
    public static void initialize(Context context) {
        // Stores the context returned by BranerexSDKApplication.getContext. Without this call or the
        // application constructor, getContext throws.
        BranerexSDKApplication.init(context);
    }

    /**
     * To enable the SDK logs.
     * @param enableLog true to print logs.
     */
    public static void setPrintDebugLogs(boolean enableLog) {
        // Only sets a static flag.
        BranerexSDKApplication.setPrintDebugLogs(enableLog);
    }
}
