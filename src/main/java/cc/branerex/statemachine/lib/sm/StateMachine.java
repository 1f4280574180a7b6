package cc.branerex.statemachine.lib.sm;

import android.util.Log;

import cc.branerex.statemachine.lib.exceptions.ExecutionError;
import cc.branerex.statemachine.lib.handlers.EventHandler;
import cc.branerex.statemachine.lib.handlers.ExecutionErrorHandler;
import cc.branerex.statemachine.lib.handlers.StateHandler;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Built by StateMachineBuilder. Every triggered event runs on one background thread, in order.
 */
public class StateMachine<C extends StateFullContext> {

    private static final String TAG = StateMachine.class.getName();

    private final Executor executor = new AsyncExecutor();
    private boolean trace;

    private StateHandler<C> onEnterHandler;
    private StateHandler<C> onExitHandler;
    private StateHandler<C> onFinalStateHandler;
    private EventHandler<C> onEventTriggeredHandler;
    private ExecutionErrorHandler onErrorHandler;

    /**
     * The builder's transitions leave the start state. They are added to it here, and then the
     * machine reaches every state and event linked from it.
     */
    StateMachine(State<C> startState, List<Transition<C>> transitions) {
        for (Transition<C> transition : transitions) {
            startState.addEvent(transition.getEvent(), transition.getStateTo());
        }
        startState.setStateMachine(this);
    }

    public boolean isTranceEnabled() {
        return trace;
    }

    /**
     * Marks the context terminated, once.
     */
    public void terminate(C context) {
        if (!context.isTerminated()) {
            context.setTerminated();
        }
    }

    void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Leaves the context's current state, if any, and enters the given one.
     */
    @SuppressWarnings("unchecked")
    void setCurrentState(State<C> state, C context) {
        State<C> current = context.getState();
        if (current != null) {
            current.exitState(context);
        }
        if (trace) {
            Log.d(TAG, "state " + (current == null ? null : current.getId()) + " -> " + state.getId());
        }
        context.setState(state);
        state.enterState(context);
    }

    void callOnEnter(State<C> state, C context) throws Exception {
        if (onEnterHandler != null) {
            onEnterHandler.call(state, context);
        }
    }

    void callOnExit(State<C> state, C context) throws Exception {
        if (onExitHandler != null) {
            onExitHandler.call(state, context);
        }
    }

    /**
     * A final state ends the run: the context is terminated after the final-state callback, even
     * when the callback throws.
     */
    void callOnFinalState(State<C> state, C context) throws Exception {
        try {
            if (onFinalStateHandler != null) {
                onFinalStateHandler.call(state, context);
            }
        } finally {
            terminate(context);
        }
    }

    void callOnEventTriggered(Event<C> event, State<C> from, State<C> to, C context) throws Exception {
        if (onEventTriggeredHandler != null) {
            onEventTriggeredHandler.call(event, from, to, context);
        }
    }

    void callOnError(ExecutionError error) {
        if (trace || onErrorHandler == null) {
            Log.e(TAG, "execution error in state " + error.getState(), error);
        }
        if (onErrorHandler != null) {
            onErrorHandler.call(error);
        }
    }
}
