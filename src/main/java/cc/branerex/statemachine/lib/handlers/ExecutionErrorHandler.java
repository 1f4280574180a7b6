/*
 * Callback that receives an ExecutionError raised while a state machine runs.
 */
package cc.branerex.statemachine.lib.handlers;

import cc.branerex.statemachine.lib.exceptions.ExecutionError;

public interface ExecutionErrorHandler {

    void call(ExecutionError e);

}
