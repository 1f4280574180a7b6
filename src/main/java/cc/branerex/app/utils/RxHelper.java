package cc.branerex.app.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * The type RxHelper.
 */
public class RxHelper {

    private static final String TAG = RxHelper.class.getName();

    private RxHelper() {}

    /**
     * Retry function.
     *
     * @param maxRetries the max retries
     * @param delay      the delay for retry
     * @param unit       the delay in TimeUnit
     * @return the function
     */
    @NonNull
    public static Function<Flowable<Throwable>, Publisher<?>> retry(int maxRetries, int delay, final TimeUnit unit) {
        // The n-th error is paired with n from 1 to maxRetries. Each error before the last waits
        // delay and resubscribes; the maxRetries-th is rethrown. With 3 the source runs at most
        // three times. With 0 the range is empty, so the stream completes without the error.
        return attempts -> attempts.zipWith(Flowable.range(1, maxRetries), (error, retryCount) ->
                checkRetryCount(maxRetries, error, retryCount))
                .flatMap(retryCount -> Flowable.timer(delay, unit));
    }

    /**
     * Retry when exception function.
     *
     * @param exception  the exception for retry
     * @param maxRetries the max retries
     * @param delay      the delay for retry
     * @param unit       the delay in TimeUnit
     * @return the function
     */
    @NonNull
    public static Function<Flowable<Throwable>, Publisher<?>> retryWhenException(final Class<?> exception, int maxRetries, int delay,
            final TimeUnit unit) {
        // The type is checked before counting, so an error of another class ends the stream at
        // once, without the delay.
        return attempts -> attempts
                .doOnNext(error -> checkException(exception, error))
                .zipWith(Flowable.range(1, maxRetries), (error, retryCount) ->
                        checkRetryCount(maxRetries, error, retryCount))
                .flatMap(retryCount -> Flowable.timer(delay, unit));
    }

    @NonNull
    private static Integer checkRetryCount(final int maxRetries, final Throwable error, final Integer retryCount) {
        if (retryCount >= maxRetries) {
            // Unchecked errors are rethrown as they are. Checked ones are wrapped in a
            // RuntimeException, which is what downstream receives.
            throw Exceptions.propagate(error);
        }
        Log.d(TAG, "retries: " + retryCount);
        return retryCount;
    }

    private static void checkException(final Class<?> exception, final Throwable error) {
        if (!(exception.isInstance(error))) {
            throw Exceptions.propagate(error);
        }
    }
}
