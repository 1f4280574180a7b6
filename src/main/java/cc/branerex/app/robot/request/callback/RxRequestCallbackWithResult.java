/*
 * Bridges an SDK result callback to an RxJava Single: a success value is emitted through the
 * emitter, and an error is forwarded to it when the emitter is present.
 */
package cc.branerex.app.robot.request.callback;

import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;

import io.reactivex.SingleEmitter;

public class RxRequestCallbackWithResult<T> implements RequestCallbackWithResult<T> {
    private final SingleEmitter<T> emitter;


    public RxRequestCallbackWithResult(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(T result) {
        emitter.onSuccess(result);
    }

    @Override
    public void onError(Throwable throwable) {
        if (emitter != null) {
            emitter.onError(throwable);
        }
    }

}
