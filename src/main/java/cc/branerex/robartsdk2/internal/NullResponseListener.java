/*
 * Fallback response listener that only logs each success response, or the error message, at debug
 * level, noting that no listener is registered.
 */
package cc.branerex.robartsdk2.internal;

import cc.branerex.robartsdk2.log.RobLog;

public class NullResponseListener<T> implements ResponseListener<T> {

    private final String TAG = getClass().getSimpleName();

    @Override
    public void onSuccess(T response) {
        RobLog.d(TAG, "Not listener register. Request success response " + response);
    }

    @Override
    public void onError(Throwable error) {
        RobLog.d(TAG, "Not listener register. Request exception being thrown." + error.getMessage());
    }
}
