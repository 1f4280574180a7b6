package cc.branerex.robartsdk2.factory;

import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;

import io.reactivex.SingleEmitter;

/**
 * Implements the RequestCallback interface. Adds functionality to utilize it with ReactiveX.
 *
 * @param <T> return type
 */
public class RxRequestCallbackWithResult<T> implements RequestCallbackWithResult<T> {

    private final SingleEmitter<T> emitter;

    public RxRequestCallbackWithResult(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(T result) {
        // A disposed emitter means the subscriber is gone. Emitting anyway would be dropped, and
        // for onError it would go to RxJava's global error handler.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!emitter.isDisposed()) {
            emitter.onError(throwable);
        }
    }
}
