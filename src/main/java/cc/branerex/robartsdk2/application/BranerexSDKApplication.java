package cc.branerex.robartsdk2.application;

import android.app.Application;
import android.content.Context;

import cc.branerex.robartsdk2.exceptions.RobRuntimeException;

/**
 * Application object for the whole BranerexSDK
 * <br>
 * The application object will store the shared application context.
 */
public class BranerexSDKApplication extends Application {

    public static boolean printDebugLogs;

    static Context context;

    public BranerexSDKApplication() {
        super();
        // Registers itself as the shared context as soon as Android instantiates this Application,
        // so initialize is not needed when this class is the app's Application.
        init(this);
    }

    static void init(Context applicationContext) {
        context = applicationContext;
    }

    static void setPrintDebugLogs(boolean b) {
        printDebugLogs = b;
    }

    /**
     * Gets the application context.
     *
     * @return the application context
     */
    public static Context getContext() {
        // Throws rather than returning null when neither init nor the constructor has run.
        if (context == null) {
            throw new RobRuntimeException("Application context cannot be null");
        }
        return context;
    }
}
