/*
 * Gives an observable view model a stream of lifecycle events for RxLifecycle. Its owner pushes
 * events into the subject, and Rx chains end on a chosen event.
 */
package cc.branerex.app.viewmodel.base;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LifeCycleBaseViewModel<T> extends BaseObservable {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber.
     */
    private BehaviorSubject<T> lifecycleSubject = BehaviorSubject.create();

    /**
     * Returns the lifecycle events as a hidden observable.
     */
    @CheckResult
    @NonNull
    public final Observable<T> lifecycle() {
        // hide() keeps callers from casting back to the subject to emit events.
        return lifecycleSubject.hide();
    }

    /**
     * Binds a source until the given lifecycle event occurs.
     */
    @NonNull
    public <U> LifecycleTransformer<U> bindUntilEvent(@NonNull T event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public BehaviorSubject<T> getLifecycleSubject() {
        return lifecycleSubject;
    }
}
