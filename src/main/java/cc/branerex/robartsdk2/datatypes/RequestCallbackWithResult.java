/*
 * Callback whose success delivers a typed result; failures arrive through onError.
 */
package cc.branerex.robartsdk2.datatypes;

public interface RequestCallbackWithResult<T> extends RequestCallbackBase {
    void onSuccess(T result);
}
