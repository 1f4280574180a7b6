package cc.branerex.app.robot.model;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import org.jetbrains.annotations.NotNull;

/**
 * Value holding a single immutable object that is reactive. Changes to the value need to be made
 * using the {@link #set(Object)} method, since reactive Listener only listening on changes published
 * with that method.
 *
 * Null values are not allowed for this object
 *
 * @param <T> the type that this value will hold
 */
public class BranerexObservableValue<T> {

    /**
     * value that was provided during construction, restored by {@link #reset()}.
     */
    @NotNull
    private final T defaultValue;

    /**
     * Never null: the constructor and set() both reject null, and reset() only restores the
     * non-null default.
     */
    @NotNull
    private T                         value;
    /**
     * Decides whether set() publishes. It is not final, so setTest changes the rule for every
     * later set() and reset().
     */
    private       Comparison<T>       test;
    /**
     * A PublishProcessor does not replay, so a new subscriber only receives values set after it
     * subscribes; use get() for the current value.
     */
    private final PublishProcessor<T> source;

    public interface Comparison<T> {
        boolean isSame(T a, T b);
    }

    /**
     * Creates an object of this class for the given type and default value.
     *
     * @param defaultValue value that will distributed by the observable as default value
     */
    public BranerexObservableValue(@NotNull T defaultValue) {
        this(defaultValue, false);
    }

    /**
     * Creates an object of this class for the given type and default value.
     *
     * @param defaultValue value that will distributed by the observable as default value
     * @param notifyOnSameValue if true, every set value is published even if it equals the current one
     */
    public BranerexObservableValue(@NotNull T defaultValue, boolean notifyOnSameValue) {
        // With notifyOnSameValue the comparison always reports a difference, so every set()
        // publishes. Otherwise equal values are dropped: setting 5 while holding 5 emits nothing.
        this(defaultValue, notifyOnSameValue ? (a, b) -> false : Object::equals);
    }

    /**
     * Compares if the given value is allowed in this {@link BranerexObservableValue}. If it is not allowed
     * an exception will be thrown.
     *
     * @param value value to check
     */
    private void checkValueIsValid(T value) {
        if (value == null) {
            throw new NullPointerException("BranerexObservableValue called with null. Null values are generally " + "not allowed due to RxJava 2 not accepting them.");
        }
    }

    /**
     * Creates an object of this class for the given type, default value and comparison.
     *
     * @param defaultValue value that will distributed by the observable as default value
     * @param test comparison deciding whether a new value equals the current one
     */
    public BranerexObservableValue(@NotNull T defaultValue, Comparison<T> test) {
        checkValueIsValid(defaultValue);

        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.test = test;
        source = PublishProcessor.create();
    }

    /**
     * Gets the current value stored in this Observable
     *
     * @return current value of this observable
     */
    public T get() {
        return value;
    }

    /**
     * Sets this objects new value and notifies all listeners
     *
     * @param value to be set to this Observable
     */
    public void set(@NotNull T value) {
        checkValueIsValid(value);

        // Equal values are dropped before assignment, so the stored value always matches the last
        // one published.
        if (isSame(value)) {
            return;
        }
        // Assigned before onNext, so a subscriber that calls get() from its handler sees the new
        // value.
        this.value = value;

        source.onNext(value);
    }

    public Comparison<T> getTest() {
        return test;
    }

    public void setTest(Comparison<T> test) {
        this.test = test;
    }

    /**
     * Sets this objects new value and notifies all listeners if the given value is not null.
     *
     * @param value to set if not null
     */
    public void setIfNotNull(T value) {
        // Null is silently ignored here, whereas set() throws on null.
        if (value != null) {
            set(value);
        }
    }

    /**
     * Publishes the default only if the current comparison treats it as different from the current
     * value.
     */
    public void reset() {
        set(defaultValue);
    }

    /**
     * Returns whether the given value is the same as the current value of this object
     *
     * @param otherValue value to check if it is the same
     * @return true if the values are the same, else false
     */
    public boolean isSame(@NotNull T otherValue) {
        return test.isSame(this.value, otherValue);
    }

    public Flowable<T> getObservable() {
        return source;
    }

    /**
     * Subscribe to this observable value.
     *
     * @param onNext onNext handler
     * @param onError onError handler
     * @return disposable to dispose the subscription
     */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError);
    }
}
