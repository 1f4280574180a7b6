/*
 * Keeps a growable list and publishes a fresh copy of the whole list to subscribers after each
 * add, addAll or reset, and get() also returns a copy, so neither callers nor subscribers can
 * change the stored list. Subscribers see only changes made after they subscribe.
 */
package cc.branerex.app.robot.model;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

public class BranerexObservableValueList<T> {

    private final List<T>               list;
    private final PublishProcessor<List<T>> source;

    public BranerexObservableValueList() {
        list = new ArrayList<>();
        source = PublishProcessor.create();
    }

    public Flowable<List<T>> getObservable() {
        return source;
    }

    /**
     * Subscribe to this observable value.
     *
     * @param onNext onNext handler
     * @param onError onError handler
     * @return disposable to dispose the subscription
     */
    public Disposable subscribe(Consumer<? super List<T>> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError);
    }

    public List<T> get() {
        return new ArrayList<>(list);
    }

    public void add(T value) {
        list.add(value);

        source.onNext(new ArrayList<>(list));
    }

    public void addAll(List<T> values) {
        list.addAll(values);

        source.onNext(new ArrayList<>(list));
    }

    /**
     * Publishes an empty list even when the list was already empty; addAll with an empty input
     * likewise publishes an unchanged copy.
     */
    public void reset() {
        list.clear();

        source.onNext(new ArrayList<>(list));
    }
}
