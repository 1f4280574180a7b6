/*
 * Runs registered operations one at a time, in registration order, on RxJava's single-thread
 * scheduler, and gives each caller a Single for its result.
 */
package cc.branerex.bluetooth.sdk.operations;

import android.annotation.SuppressLint;

import cc.branerex.bluetooth.sdk.util.logger.BraneRexLogger;
import cc.branerex.bluetooth.sdk.util.logger.BranerexArtLoggerFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class OperationQueueImpl implements OperationQueue {

  private static final String TAG = OperationQueueImpl.class.getSimpleName();
  /**
   * Keeps no backlog, so operations registered before start() are dropped and their result Singles
   * never complete.
   */
  private final PublishProcessor<Operation<?>> subject = PublishProcessor.create();

  @SuppressLint("CheckResult")
  @Override
  public void start() {
    subject.observeOn(Schedulers.single())
        .concatMap(task -> {
          getLogger().d(TAG, "task to be executed: " + task.getName());
          return task.run()
              .toFlowable()
              .onErrorResumeNext(Flowable.empty());
        })
        .subscribe(o -> getLogger().d(TAG, "operation executed"),
            throwable -> getLogger().e(TAG, "exception in queueing the task: " + throwable.getMessage()),
            () -> getLogger().d(TAG, "queue onComplete() called"));

  }

  @Override
  public <T> Single<T> register(Operation<T> operation) {
    getLogger().d(TAG, "registering operation: " + operation.getName());
    subject.onNext(operation);
    return operation.getOperation();
  }

  private BraneRexLogger getLogger() {
    return BranerexArtLoggerFactory.getLogger();
  }
}
