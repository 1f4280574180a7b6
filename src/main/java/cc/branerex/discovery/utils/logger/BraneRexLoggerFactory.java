package cc.branerex.discovery.utils.logger;

/**
 *  LoggerFactory to create a new Log-Tag for a given class with a specified log-level.
 *
 */
public class BraneRexLoggerFactory {

    // Above every level used by BraneRexLoggerImpl (1..5), so nothing is logged by default
    private static int globalLogLevel = 6;

    /**
     * Static factory only, so it is never instantiated.
     */
    private BraneRexLoggerFactory() {}

    /**
     * Creates a new log-tag which will be used to identify all logs for this class.
     *
     * @param tagClass A class which will be used to identify the tag
     * @return A new Logger Instance
     */
    public static BraneRexLogger createLogger(Class tagClass) {
        // Level 0 is below every level used by BraneRexLoggerImpl, so only the global level decides
        // what this logger prints.
        return createLogger(tagClass, 0);
    }

    /**
     * Creates a new log-tag which will be used to identify all logs for this class.
     *
     * @param tagClass A class which will be used to identify the tag
     * @param logLevel The log-level which defines what logs will be printed to console by the new logger
     * @return A new Logger Instance
     */
    public static BraneRexLogger createLogger(Class tagClass, int logLevel) {
        return new BraneRexLoggerImpl(tagClass.getName(), logLevel);
    }

    public static int getGlobalLogLevel() {
        return globalLogLevel;
    }

    /**
     * This also affects loggers that already exist, because shouldLog reads the global level on
     * every call.
     */
    public static void setGlobalLogLevel(int level) {
        globalLogLevel = level;
    }
}
