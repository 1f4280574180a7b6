/*
 * Supplies an RxLifecycle transformer that ties a stream to the provider's lifecycle.
 */
package cc.branerex.app.utils;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface LifeCycleProvider {

    <T> LifecycleTransformer<T> bindToLifecycle();
}
