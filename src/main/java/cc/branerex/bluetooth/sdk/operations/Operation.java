/*
 * A deferred task: run() executes it, while getOperation() lets a caller await its result
 * separately.
 */
package cc.branerex.bluetooth.sdk.operations;

import io.reactivex.Single;

public interface Operation<T> {
  Single<T> run();

  Single<T> getOperation();
  String getName();
}
