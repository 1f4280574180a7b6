package cc.branerex.robartsdk2.datatypes;

/**
 * @see RequestCallbackBase
 * @see RequestCallbackWithCommandID
 * @see RequestCallbackWithResult
 */
public interface RequestCallback extends RequestCallbackBase {
    /**
     * Success carries no payload. Errors arrive through onError from RequestCallbackBase.
     */
    void onSuccess();
}
