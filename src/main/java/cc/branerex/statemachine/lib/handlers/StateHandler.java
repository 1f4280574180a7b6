/*
 * Callback invoked with a state and its context; it may throw any exception.
 */
package cc.branerex.statemachine.lib.handlers;

import cc.branerex.statemachine.lib.sm.State;
import cc.branerex.statemachine.lib.sm.StateFullContext;

public interface StateHandler<C extends StateFullContext> {

    void call(State<C> state, C context) throws Exception;

}
