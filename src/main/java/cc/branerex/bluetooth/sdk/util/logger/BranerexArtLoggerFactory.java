package cc.branerex.bluetooth.sdk.util.logger;

/**
 * Factory that provides a lazily created, shared {@link BraneRexLogger}.
 */
public class BranerexArtLoggerFactory {

    private static BraneRexLogger logger;

    private BranerexArtLoggerFactory() {
        // do nothing
    }

    /**
     * Creates the logger if needed, so this can run before any getLogger call.
     */
    public static void setLogStatus(boolean logStatus) {
        getLogger().setLogStatus(logStatus);
    }

    public static BraneRexLogger getLogger() {
        // The first call creates the instance, and later calls return that same one.
        if (logger == null) {
            logger = new BraneRexLoggerImpl();
        }
        return logger;
    }
}
