package cc.branerex.statemachine.lib.exceptions;

import cc.branerex.statemachine.lib.sm.Event;
import cc.branerex.statemachine.lib.sm.State;
import cc.branerex.statemachine.lib.sm.StateFullContext;

/**
 * Checked. Handed to the machine's error callback when a handler throws or an event has no
 * transition; the cause is the exception that was caught. event is null for enter and exit errors.
 */
public class ExecutionError extends Exception {

    private static final long serialVersionUID = 5327403981235408765L;

    private final transient State state;
    private final transient Event event;
    private final transient StateFullContext context;

    public ExecutionError(State state, Event event, Exception error, String message, StateFullContext context) {
        super(message, error);
        this.state = state;
        this.event = event;
        this.context = context;
    }

    public State getState() {
        return state;
    }

    public Event getEvent() {
        return event;
    }

    public StateFullContext getContext() {
        return context;
    }
}
