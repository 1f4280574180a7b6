/*
 * Callback run when an event fires. It receives the event, the state left, the state entered and
 * the context, and it may throw.
 */
package cc.branerex.statemachine.lib.handlers;

import cc.branerex.statemachine.lib.sm.Event;
import cc.branerex.statemachine.lib.sm.State;
import cc.branerex.statemachine.lib.sm.StateFullContext;

public interface EventHandler<C extends StateFullContext> {

    void call(Event<C> event, State<C> startState, State<C> finishState, C context) throws Exception;

}
