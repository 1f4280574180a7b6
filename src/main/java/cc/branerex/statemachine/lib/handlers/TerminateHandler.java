/*
 * Callback that receives a state machine context and cannot throw checked exceptions.
 */
package cc.branerex.statemachine.lib.handlers;

import cc.branerex.statemachine.lib.sm.StateFullContext;

public interface TerminateHandler<C extends StateFullContext> {

    void call(C context);

}
