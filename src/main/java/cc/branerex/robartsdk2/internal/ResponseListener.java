/*
 * Callback that receives a typed success result and extends the base request callback.
 */
package cc.branerex.robartsdk2.internal;

import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;

public interface ResponseListener<T> extends RequestCallbackBase {
    void onSuccess(T response);
}
