/*
 * Callback that can also receive a list of results with a response id.
 */
package cc.branerex.robartsdk2.internal;

import java.util.List;

public interface CollectionResponseListener<T> extends ResponseListener<T> {
    void onCollectionSuccess(List<T> response, String responseId);
}
