/*
 * Receives the item of type T on which a long click happened.
 */
package cc.branerex.app.viewmodel.handler;

public interface LongClickHandler<T> {
    void onLongClick(T item);
}
