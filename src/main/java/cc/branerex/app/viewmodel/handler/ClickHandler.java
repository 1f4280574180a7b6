/*
 * Receives the clicked item of type T from a bound view.
 */
package cc.branerex.app.viewmodel.handler;

public interface ClickHandler<T> {
    void onClick(T item);
}
