/*
 * Represents a named trigger that moves a context from one state to another. StateMachineBuilder
 * registers the transitions on each event as a map from source state to target state and rejects
 * duplicates and ambiguity. The owning state machine is injected through State before the event
 * fires. triggerEvent finds the target from the context's current state and, on the machine's
 * executor, runs this event's handler, then the machine-wide event callback, then the state
 * change. Any failure, including a missing transition, is reported through the machine's error
 * callback instead of being thrown.
 */
package cc.branerex.statemachine.lib.sm;

import android.util.Log;

import cc.branerex.statemachine.lib.exceptions.DefinitionError;
import cc.branerex.statemachine.lib.exceptions.ExecutionError;
import cc.branerex.statemachine.lib.exceptions.LogicViolationError;
import cc.branerex.statemachine.lib.handlers.EventHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Asynchronous event. Drives the @link Transition between states
 */
public class Event<C extends StateFullContext> {

    private static final String TAG = Event.class.getName();

    /**
     * Counter shared by every Event instance for default names, so the first unnamed event is
     * Event_1.
     */
    private static long idCounter = 1;

    private String name;
    /**
     * Keyed by source state. State equality uses its id, so two State objects with the same id
     * count as the same source.
     */
    private Map<State<C>, State<C>> transitions = Collections.synchronizedMap(new HashMap<State<C>, State<C>>());

    private StateMachine<C> stateMachine;

    private final Object lock = new Object();

    private EventHandler<C> onTriggeredHandler;

    public Event() {
        name = "Event_" + idCounter++;
    }

    public Event(String name) {
        this.name = name;
    }

    /**
     * Describe edge of transition from this event to the given state
     */
    public Transition<C> to(State<C> stateTo) {
        return new Transition.TransitionBuilder<C>().event(this).to(stateTo).build();
    }

    /**
     * Describe edge of transition from this event to the given state and mark that state as final
     */
    public Transition<C> finish(State<C> stateTo) {
        // Changes the target state object itself, so that state is final in every machine that
        // uses it.
        stateTo.setFinal(true);
        return new Transition.TransitionBuilder<C>().event(this).to(stateTo).build();
    }

    void setStateMachine(StateMachine<C> stateMachine) {
        this.stateMachine = stateMachine;
    }

    /**
     * Add information about transition to current state and next states affected by event
     *
     * @param stateFrom - from state
     * @param stateTo   - to state
     */
    void addTransition(State<C> stateFrom, State<C> stateTo) {
        synchronized (lock) {
            State<C> to = transitions.get(stateFrom);

            // For example, registering A->B twice throws the duplicate error, while registering
            // A->B and then A->C throws the ambiguous error naming both targets.
            if (to != null) {
                if (to == stateTo) {
                    throw new DefinitionError("Duplicate transition[" + this + "] from " + stateFrom + " to " + stateTo);
                }
                throw new DefinitionError("Ambiguous transition[" + this + "] from " + stateFrom + " to " + stateTo + " and " + to);
            }

            transitions.put(stateFrom, stateTo);
        }
    }

    public void onTriggeredCall(EventHandler<C> handler) {
        this.onTriggeredHandler = handler;
    }

    /**
     * Returns immediately, and the transition runs later on the machine's executor. If the machine
     * is null or the context is terminated, the call is dropped after a log line.
     */
    public void triggerEvent(final C context) {
        if (stateMachine == null) {
            Log.e(TAG, "state machine cannot be null");
            return;
        }

        if (context.isTerminated()) {
            if (stateMachine.isTranceEnabled()) {
                Log.d(TAG, "state machine terminated");
            }
            return;
        }

        stateMachine.execute(() -> {
            // The lock serialises concurrent triggers of this event and keeps the lookup and the
            // state change together relative to addTransition.
            synchronized (lock) {
                State<C> stateFrom = context.getState();
                State<C> stateTo = transitions.get(stateFrom);

                try {
                    if (stateTo == null) {
                        // The catch below turns this into an ExecutionError instead of letting it
                        // propagate.
                        throw new LogicViolationError("state to cannot be null");
                    }
                    callOnTriggered(context, stateFrom, stateTo);
                    // The new state is set only if both handlers succeed, so any exception leaves
                    // the context in stateFrom.
                    stateMachine.callOnEventTriggered(Event.this, stateFrom, stateTo, context);
                    stateMachine.setCurrentState(stateTo, context);
                } catch (Exception e) {
                    stateMachine.callOnError(new ExecutionError(stateFrom, Event.this, e, e.getMessage(), context));
                }
            }
        });
    }

    private void callOnTriggered(C context, State<C> stateFrom, State<C> stateTo) throws Exception {
        // With no handler set, nothing runs here and the transition goes ahead.
        if (onTriggeredHandler != null) {
            onTriggeredHandler.call(this, stateFrom, stateTo, context);
        }
    }
}
