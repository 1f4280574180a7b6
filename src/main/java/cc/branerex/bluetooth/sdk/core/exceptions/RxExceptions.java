/*
 * Routes errors raised in the SDK's reactive streams. Each throwable is logged, then either
 * dropped or rethrown through RxJava's Exceptions.propagate so the subscriber's error path
 * receives it. propagate drops only cancellations. propagateWithoutDisconnected also drops BLE
 * disconnections and sends everything else on to propagate.
 */
package cc.branerex.bluetooth.sdk.core.exceptions;

import cc.branerex.bluetooth.sdk.exceptions.RobBleCoreException;
import cc.branerex.bluetooth.sdk.util.logger.BraneRexLogger;
import cc.branerex.bluetooth.sdk.util.logger.BranerexArtLoggerFactory;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.CancellationException;

/**
 * This class is responsible for Rx exceptions handling from the sdk.
 */

public class RxExceptions {

    private static final String TAG = RxExceptions.class.getName();

    /**
     * The class holds only static helpers, so it is never instantiated.
     */
    private RxExceptions() {
    }

    /**
     * Returns quietly for a CancellationException. Any other throwable is logged at error level
     * and rethrown, so for those the method never returns normally. Exceptions.propagate rethrows
     * RuntimeException and Error unchanged and wraps checked exceptions in a RuntimeException.
     */
    public static void propagate(Throwable throwable) {
        getLogger().d(TAG, "propagating the error");
        if (throwable instanceof CancellationException) {
            return;
        }

        // A core exception differs only in its log line; it is rethrown exactly as in the fallback
        // below.
        if (throwable instanceof RobBleCoreException) {
            getLogger().e(TAG, "core exception:" + throwable);
            throw Exceptions.propagate(throwable);
        }

        getLogger().e(TAG, "exception to be thrown:" + throwable);
        throw Exceptions.propagate(throwable);

    }

    /**
     * Swallows a BleDisconnectedException, whether thrown directly or as the cause of a
     * RobBleCoreException. Anything else goes to propagate, so cancellations are swallowed here as
     * well.
     */
    public static void propagateWithoutDisconnected(Throwable throwable) {
        getLogger().d(TAG, "propagateWithoutDisconnected() called with: throwable = [" + throwable + "]");
        //if disconnected exception then ignore
        if ((throwable instanceof RobBleCoreException && throwable.getCause() instanceof BleDisconnectedException)
                || throwable instanceof BleDisconnectedException) {
            return;
        }
        propagate(throwable);
    }

    private static BraneRexLogger getLogger() {
        return BranerexArtLoggerFactory.getLogger();
    }
}
