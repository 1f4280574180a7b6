package cc.branerex.bluetooth.sdk.util.logger;

/**
 * Logger shared across the SDK through BranerexArtLoggerFactory. setLogStatus switches its output
 * state.
 */
public interface BraneRexLogger {

    void d(String tag, String message);

    void e(String tag, String message);

    void setLogStatus(boolean logStatus);

    boolean isLog();
}
