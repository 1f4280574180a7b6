package cc.branerex.bluetooth.sdk.util.logger;

import android.util.Log;

/**
 * Writes to the Android log. Debug messages are written only while the log status is on; errors
 * always.
 */
public class BraneRexLoggerImpl implements BraneRexLogger {

    private volatile boolean logStatus;

    @Override
    public void d(String tag, String message) {
        if (logStatus) {
            Log.d(tag, message);
        }
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void setLogStatus(boolean logStatus) {
        this.logStatus = logStatus;
    }

    @Override
    public boolean isLog() {
        return logStatus;
    }
}
