/*
 * Adapts one app-side handler pair to every SDK callback shape at once. On success the result
 * handler, with or without a value, runs first and then the received callback fires; errors go
 * only to the error callback, so onReceived is not called for them. Both public constructors feed
 * the same combined callback into both roles.
 */
package cc.branerex.app.robot.request.callback;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallback;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;

public class WrappedRequestCallback<T>
        implements RequestCallbackBase, RequestCallback, RequestCallbackWithResult<T>, RequestCallbackWithCommandID {

    private final Callback<T> callback;
    private final ErrorCallback errorCallback;
    private final ReceivedCallback receivedCallback;

    /**
     * A zero-argument lambda selects this overload and a one-argument lambda the next, which
     * decides which onSuccess variant may later be called.
     */
    public WrappedRequestCallback(final ResultCallback<T> callback, final CombinedCallback combinedCallback) {
        this(callback, combinedCallback, combinedCallback);
    }

    public WrappedRequestCallback(final ResultWithValueCallback<T> callback, final CombinedCallback combinedCallback) {
        this(callback, combinedCallback, combinedCallback);
    }

    private WrappedRequestCallback(
            final Callback<T> callback,
            final ErrorCallback errorCallback,
            final ReceivedCallback receivedCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.receivedCallback = receivedCallback;
    }

    /**
     * Casts to ResultCallback, so it throws ClassCastException if this wrapper was built with a
     * value callback; the reverse holds for the value variants below.
     */
    @Override
    public void onSuccess() {
        ((ResultCallback<T>) callback).onResult();
        receivedCallback.onReceived();
    }

    @Override
    public void onSuccess(final T result) {
        ((ResultWithValueCallback<T>) callback).onResult(result);
        receivedCallback.onReceived();
    }


    /**
     * The CommandId is passed to the value callback whatever T is, so only wrappers whose handler
     * accepts a CommandId can take this call.
     */
    @Override
    public void onSuccess(final CommandId result) {
        ((ResultWithValueCallback<CommandId>) callback).onResult(result);
        receivedCallback.onReceived();
    }

    @Override
    public void onError(final Throwable throwable) {
        errorCallback.onError(throwable);
    }

    public interface ResultCallback<T> extends Callback<T> {
        void onResult();
    }

    public interface ResultWithValueCallback<T> extends Callback<T> {
        void onResult(T value);
    }

    private interface Callback<T> {
    }

    public interface CombinedCallback extends ErrorCallback, ReceivedCallback {
    }

    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface ReceivedCallback {
        void onReceived();
    }
}
