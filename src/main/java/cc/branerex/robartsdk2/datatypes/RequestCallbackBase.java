package cc.branerex.robartsdk2.datatypes;

/**
 * @see RequestCallback
 * @see RequestCallbackWithCommandID
 * @see RequestCallbackWithResult
 */
public interface RequestCallbackBase {
    /**
     * Shared error path. Each subinterface adds its own onSuccess signature.
     */
    void onError(Throwable throwable);
}
