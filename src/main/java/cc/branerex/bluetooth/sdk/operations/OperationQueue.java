/*
 * Contract for a queue that runs registered operations once it is started.
 */
package cc.branerex.bluetooth.sdk.operations;

import io.reactivex.Single;

public interface OperationQueue {
  void start();

  <T> Single<T> register(Operation<T> operation);
}
