package cc.branerex.statemachine.lib.sm;

/**
 * Holds one run's current state. The machine sets the state and the terminated flag; a terminated
 * context ignores further events.
 */
public class StateFullContext {

    private volatile State state;
    private volatile boolean terminated;

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    public boolean isTerminated() {
        return terminated;
    }

    void setTerminated() {
        terminated = true;
    }
}
