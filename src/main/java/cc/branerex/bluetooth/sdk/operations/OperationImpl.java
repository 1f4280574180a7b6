/*
 * Wraps a Single so a queue can run it while a caller awaits its outcome through getOperation. The
 * two are linked by a processor that run feeds.
 */
package cc.branerex.bluetooth.sdk.operations;

import android.util.Log;

import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;

public class OperationImpl<T> implements Operation<T> {
  public static final String TAG = OperationImpl.class.getName();

  /**
   * Replays its latest value or error, so getOperation works whether it is subscribed before or
   * after run finishes.
   */
  private final FlowableProcessor<T> mSuccess = BehaviorProcessor.create();
  private Single<T> operation;
  private String name;


  public OperationImpl(String name, Single<T> operation) {
    this.name = name;
    this.operation = operation;
  }

  @Override
  public Single<T> run() {
    Log.d(TAG, "run() called for " + getName());
    return operation.doOnSuccess(mSuccess::onNext)
        .doOnError(mSuccess::onError);
  }

  @Override
  public Single<T> getOperation() {
    // firstOrError takes only the first value, so later reruns of run do not change what a caller
    // receives.
    return mSuccess.firstOrError();
  }

  @Override
  public String getName() {
    return name;
  }
}
