package cc.branerex.statemachine.lib.sm;

import android.util.Log;

import cc.branerex.statemachine.lib.exceptions.ExecutionError;
import cc.branerex.statemachine.lib.handlers.StateHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class State<C extends StateFullContext> {

    private static final String TAG = State.class.getName();

    /**
     * Counts default ids only. For example, the first unnamed state is "State_1".
     */
    private static long idCounter = 1;

    private String id;
    /**
     * Event does not override equals, so each Event instance is its own key.
     */
    private Map<Event<C>, State<C>> transitions = Collections.synchronizedMap(new HashMap<Event<C>, State<C>>());
    private StateMachine<C> stateMachine;
    private final Object lock = new Object();

    private StateHandler<C> onEnterHandler;
    private StateHandler<C> onExitHandler;
    private StateHandler<C> onErrorHandler;
    private boolean isFinal = false;

    public State() {
        id = "State_" + idCounter++;
    }

    public State(String id) {
        this.id = id;
    }

    /**
     * Add transition from this state to state, through the Event event. Can add more than one transition from current state
     */
    void addEvent(Event<C> event, State<C> state) {
        // A second call with the same event replaces the earlier target.
        transitions.put(event, state);
    }

    /**
     * Add callback that will be called each time you enter the state
     *
     * @param onEnterHandler - callback
     * @return this state
     */
    public State<C> onEnter(StateHandler<C> onEnterHandler) {
        this.onEnterHandler = onEnterHandler;
        return this;
    }

    /**
     * Add callback that will be called each time you exit the state
     *
     * @param onExitHandler - callback
     * @return this state
     */
    public State<C> onExit(StateHandler<C> onExitHandler) {
        this.onExitHandler = onExitHandler;
        return this;
    }

    /**
     * Store an error callback for this state
     *
     * @param onErrorHandler - callback
     * @return this state
     */
    public State<C> onError(StateHandler<C> onErrorHandler) {
        this.onErrorHandler = onErrorHandler;
        return this;
    }

    /**
     * Call something when enter the state
     *
     * @param context - the state context
     */
    void enterState(C context) {
        // The termination check runs under the lock, so a terminated context skips every enter
        // callback.
        synchronized (lock) {
            if (context.isTerminated()) {
                if (stateMachine.isTranceEnabled()) {
                    Log.w(TAG, "state machine terminated");
                }
                return;
            }
            try {
                // The machine-wide enter callback runs before this state's own handler. The
                // final-state callback runs last, and only if both succeed.
                stateMachine.callOnEnter(this, context);
                if (onEnterHandler != null) {
                    onEnterHandler.call(this, context);
                }

                if (stateMachine.isTranceEnabled()) {
                    Log.d(TAG, "enterState finished call:" + this);
                }
                if (isFinal) {
                    stateMachine.callOnFinalState(this, context);
                }
            } catch (Exception e) {
                // Entering has no triggering event, so null is passed for it.
                stateMachine.callOnError(new ExecutionError(this, null, e, "error in entering the state", context));
            }
        }
    }

    /**
     * Call something when exit the state
     *
     * @param context - state context
     */
    void exitState(C context) {

        synchronized (lock) {
            if (context.isTerminated()) {
                if (stateMachine.isTranceEnabled()) {
                    Log.w(TAG, "state machine terminated");
                }
                return;
            }

            try {
                // Exit runs in the reverse order of enter: this state's handler first, then the
                // machine-wide callback.
                if (onExitHandler != null) {
                    onExitHandler.call(this, context);
                }
                stateMachine.callOnExit(this, context);
                if (stateMachine.isTranceEnabled()) {
                    Log.d(TAG, "exit finished");
                }
            } catch (Exception e) {
                stateMachine.callOnError(new ExecutionError(this, null, e, "exiting the state error", context));
            }
        }
    }

    /**
     * Propagates the machine to the outgoing events and, recursively, to every reachable state. It
     * is assigned before recursing, so cycles end.
     */
    void setStateMachine(StateMachine<C> stateMachine) {
        this.stateMachine = stateMachine;
        setStateMachineForEvents();
        setStateMachineForNextState(stateMachine);
    }

    /**
     * Set state machine to next states, which are connected with current state (check recursively, all state in SM)
     *
     * @param stateMachine - the state machine
     */
    private void setStateMachineForNextState(StateMachine<C> stateMachine) {
        for (State<C> state : transitions.values()) {
            // Skips states that already have a machine. This stops the recursion at visited states
            // and never reassigns a state.
            if (state.stateMachine == null) {
                state.setStateMachine(stateMachine);
            }
        }
    }

    private void setStateMachineForEvents() {
        for (Event<C> event : transitions.keySet()) {
            event.setStateMachine(stateMachine);
        }
    }

    public String getId() {
        return id;
    }

    public boolean hasEvent(Event<C> event) {
        return transitions.containsKey(event);
    }

    public boolean hasTransitionTo(State<C> state) {
        return transitions.containsValue(state);
    }

    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }

    /**
     * Returns the live synchronized map, not a copy. Iterating it needs synchronizing on the map.
     */
    protected Map<Event<C>, State<C>> getTransitions() {
        return transitions;
    }

    protected boolean isFinal() {
        return isFinal;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a plain State with
        // the same id.
        if (getClass() != obj.getClass())
            return false;
        State other = (State) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

}
