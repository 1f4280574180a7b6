/*
 * Wraps Android Log and prints a message under its tag only when the call's level reaches both
 * this instance's level and BraneRexLoggerFactory's global level. Levels run from 1 for verbose up
 * to 5 for error. The global level is read on every call, so changing it also affects loggers that
 * already exist.
 */
package cc.branerex.discovery.utils.logger;

import android.util.Log;

/**
 * Default BraneRexLogger which will be used to print logs.
 * !Cannot be initialized directly! Used by the {@link BraneRexLoggerFactory}.
 */
public class BraneRexLoggerImpl implements BraneRexLogger {

    private final String tag;
    private final int level;

    BraneRexLoggerImpl(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    /**
     * The effective threshold is the larger of the global and instance levels. Global 6 with
     * instance 0 gives 6, so nothing prints. Global 2 with instance 4 gives 4, so only w and e
     * print. Global 3 with instance 1 gives 3, so i, w and e print.
     */
    private boolean shouldLog(int level) {
        if (BraneRexLoggerFactory.getGlobalLogLevel() > this.level) {
            return level >= BraneRexLoggerFactory.getGlobalLogLevel();
        } else {
            return level >= this.level;
        }
    }

    @Override
    public void v(String message) {
        // Verbose is level 1, the lowest, so it prints only when the threshold is 1 or below.
        if (shouldLog(1)) {
            Log.v(tag, message);
        }
    }

    @Override
    public void v(String message, Throwable throwable) {
        if (shouldLog(1)) {
            Log.v(tag, message, throwable);
        }
    }

    @Override
    public void d(String message) {
        if (shouldLog(2)) {
            Log.d(tag, message);
        }
    }

    @Override
    public void d(String message, Throwable throwable) {
        if (shouldLog(2)) {
            Log.d(tag, message, throwable);
        }
    }

    @Override
    public void i(String message) {
        if (shouldLog(3)) {
            Log.i(tag, message);
        }
    }

    @Override
    public void i(String message, Throwable throwable) {
        if (shouldLog(3)) {
            Log.i(tag, message, throwable);
        }
    }

    @Override
    public void w(String message) {
        if (shouldLog(4)) {
            Log.w(tag, message);
        }
    }

    @Override
    public void w(String message, Throwable throwable) {
        if (shouldLog(4)) {
            Log.w(tag, message, throwable);
        }
    }

    @Override
    public void w(Throwable throwable) {
        if (shouldLog(4)) {
            Log.w(tag, throwable);
        }
    }

    @Override
    public void e(String message) {
        // Error is level 5, so it is suppressed only when the effective threshold is above 5, as
        // with the factory's default global level of 6.
        if (shouldLog(5)) {
            Log.e(tag, message);
        }
    }

    @Override
    public void e(String message, Throwable throwable) {
        if (shouldLog(5)) {
            Log.e(tag, message, throwable);
        }
    }
}
