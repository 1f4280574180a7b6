/*
 * Receives updates of a state value of any type T.
 */
package cc.branerex.statemachine.lib.listeners;

public interface StateListener<T> {

    void updateState(T state);
}
